package app.ui3;

import p0.b_2;

/** Shared composable lambda instances. */
public abstract class ComposableSingletons {

    /**
     * Each lambda is wrapped once in a static field, so every call site shares one instance
     * instead of allocating a new wrapper.
     */
    public static final b_2 LAMBDA_DEFAULT =
            new b_2(577744877, PreviewLambda.PREVIEW_DEFAULT, false);

    public static final b_2 LAMBDA_PRIVACY =
            new b_2(-495289149, PrivacyPolicyButton.INSTANCE, false);

    public static final b_2 LAMBDA_M3U =
            new b_2(-211914156, PreviewLambda.PREVIEW_M3U, false);

    public static final b_2 LAMBDA_HTTP =
            new b_2(-870980237, PreviewLambda.PREVIEW_HTTP, false);

    public static final b_2 LAMBDA_SERVER =
            new b_2(-1057000893, PreviewLambda.PREVIEW_SERVER, false);
}
