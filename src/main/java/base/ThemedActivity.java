package base;

/** The Hilt base of the settings screen. */
public abstract class ThemedActivity extends BaseActivity {
}
