package feature;

/** The brands (white-label builds) of the app, each with its own look. */
public enum FeatureKey {
    UI_V, UI_T, UI_W, UI_U, UI_AXY, UI_BDXY, UI_FJCL, UI_FJSL, UI_FJYA, UI_HXL, UI_LELE, UI_MEIAI
}
