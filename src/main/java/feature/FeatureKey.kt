package feature

/**
 * The white-label UI styles the code switches on. Each brand of the app is built with one of them
 * (app.ui.AppConfig.channel / uiStyle); UI1 is the base style.
 */
enum class FeatureKey {
    UI1, UI3, UI4, UI5,
    UI_AXY, UI_AY, UI_BDXY, UI_FJCL, UI_FJJY, UI_FJMNYL, UI_FJSL, UI_FJYA, UI_FJZNYA, UI_HXL, UI_LELE,
    UI_LXLLA, UI_LXYH, UI_MEIAI, UI_MY, UI_SPYL, UI_T, UI_TCCL, UI_U, UI_V, UI_W, UI_YDD;

    companion object
}
