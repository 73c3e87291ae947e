package talvirix.notas;

// Marker type that only selects a constructor overload of the generated component classes.
public abstract class ActivityCBuilderMarker {
}
