/*
 * Creates five ComposableLambda instances once, when the class loads, and shares them across
 * compositions. Four wrap PreviewLambda variants and one wraps the PrivacyPolicyButton instance.
 */
package app.ui3;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Shared composable lambda instances. */
public abstract class ComposableSingletons {

    /**
     * The integer is the fixed key Compose uses to identify this lambda, and false is the tracked
     * flag, left off because each wrapped body is a shared singleton.
     */
    public static final ComposableLambda LAMBDA_DEFAULT =
            ComposableLambdaKt.composableLambdaInstance(577744877, false, PreviewLambda.PREVIEW_DEFAULT);

    public static final ComposableLambda LAMBDA_PRIVACY =
            ComposableLambdaKt.composableLambdaInstance(-495289149, false, PrivacyPolicyButton.INSTANCE);

    public static final ComposableLambda LAMBDA_M3U =
            ComposableLambdaKt.composableLambdaInstance(-211914156, false, PreviewLambda.PREVIEW_M3U);

    public static final ComposableLambda LAMBDA_HTTP =
            ComposableLambdaKt.composableLambdaInstance(-870980237, false, PreviewLambda.PREVIEW_HTTP);

    public static final ComposableLambda LAMBDA_SERVER =
            ComposableLambdaKt.composableLambdaInstance(-1057000893, false, PreviewLambda.PREVIEW_SERVER);
}
