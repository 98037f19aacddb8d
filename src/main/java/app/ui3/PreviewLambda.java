/*
 * Provides four stateless composable bodies, selected by variant and exposed as shared singletons.
 * Variant 0 draws the filled link icon in the label color, variant 1 a 12 sp label text and
 * variant 2 a 12 sp placeholder in the secondary text color. Any other value draws a longer
 * placeholder in that color with 0L in the font-size slot. ComposableSingletons wraps each one in
 * a ComposableLambda.
 */
package app.ui3;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.LinkKt;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function2;
import app.theme.AppColors;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import app.compose.IconSlots;
import app.compose.TextSlots;

/**
 * Composable lambdas for an icon and the playlist URL field's label and placeholders.
 */
public final class PreviewLambda implements Function2 {

    /**
     * Each singleton fixes one variant; the constructor accepts any int, and values other than 0,
     * 1 and 2 fall to the last branch.
     */
    public static final PreviewLambda PREVIEW_DEFAULT = new PreviewLambda(0);

    public static final PreviewLambda PREVIEW_M3U = new PreviewLambda(1);

    public static final PreviewLambda PREVIEW_HTTP = new PreviewLambda(2);

    public static final PreviewLambda PREVIEW_SERVER = new PreviewLambda(3);
    /**
     * Read on every invoke to pick the branch and never changed after construction.
     */
    public final int variant;

    public PreviewLambda(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                // The content is built unless flags & 11 equals 2 and the composer is skipping. For example,
                // flags 3 give 3, so the content is built. Flags 2 give 2, so the content is built
                // only when the composer is not skipping.
                if ((((Number) changedArg).intValue() & 11) != 2 || !composer.getSkipping()) {
                    IconSlots.icon(LinkKt.getLink(Icons.Filled.INSTANCE), null, null, AppColors.labelColor, composer, 3120, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 11) != 2 || !composer2.getSkipping()) {
                    TextSlots.text("M3U URL", null, 0L, TextUnitKt.getSp(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 3078, 0, 131062);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 11) != 2 || !composer3.getSkipping()) {
                    // Unlike variant 1, which passes 0L in the color slot, this passes
                    // AppColors.secondaryText.
                    TextSlots.text("http://...", null, AppColors.secondaryText, TextUnitKt.getSp(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 3462, 0, 131058);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer4 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 11) != 2 || !composer4.getSkipping()) {
                    // The font-size slot gets 0L here, where variants 1 and 2 pass 12 sp.
                    TextSlots.text("http://server.com:8080", null, AppColors.secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 390, 0, 131066);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
        }
    }
}
