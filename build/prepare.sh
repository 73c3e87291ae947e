#!/usr/bin/env bash
# Runs at generate-sources (exec-maven-plugin): lays out the sources to compile, unpacks the AARs
# that maven-dependency-plugin copied to target/aars, compiles the resources with Debian's aapt into
# the resource APK that Robolectric reads, and generates R for the app and for each library.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
target=$base/target
cd "$base"

# 1. src/main/java less the files that don't compile yet (build/excluded.txt, one path a line).
rm -rf "$target/src-main"
cp -r src/main/java "$target/src-main"
{ grep -v '^\s*\(#\|$\)' build/excluded.txt || true; } | while read -r path; do rm -rf "$target/src-main/$path"; done

# 2. Unpack each AAR once.
mkdir -p "$target/aar" "$target/classes" "$target/test-classes"
res_dirs=() packages=()
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$target/aar/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    # Debian's aapt reads neither <id name=""/> nor android:lStar declared as an attr.
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i \
      -e 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' \
      -e 's|<attr name="android:lStar"\s*/>|<attr format="float" name="android_lStar"/>|g' {} + 2>/dev/null || true
    case $name in
      monitor-*|espresso-idling-resource-*) out=$target/test-classes ;;
      *) out=$target/classes ;;
    esac
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
    done
  fi
  if [ -d "$dir/res" ] && [ -s "$dir/R.txt" ]; then
    res_dirs+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done

# 3. BuildConfig, as an Android build writes it; the ad unit ids are placeholders.
mkdir -p "$target/generated-sources/r/talvirix/notas"
cat > "$target/generated-sources/r/talvirix/notas/BuildConfig.java" <<'EOF2'
package talvirix.notas;

public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String APPLICATION_ID = "talvirix.notas";
  public static final String APPLOVIN_REWARD = "YOUR_APPLOVIN_REWARD_AD_UNIT_ID";
}
EOF2

# 4. Resources: the app's first, then the libraries'; one R with final ints per package.
mkdir -p "$target/generated-sources/r"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_dirs[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" \
  -J "$target/generated-sources/r" -F "$target/app.ap_"
