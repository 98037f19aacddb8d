/*
 * Supplies composable slot content through one Function2 that takes a Composer and change flags.
 * Its variant picks one of 30 branches: 0 to 28 and a default. Each branch first tries to skip. It
 * then makes exactly one call to TextSlots.text or IconSlots.icon with a string from the
 * ButtonStrings instance and returns Unit. Colours come from AppColors and Colors, and sizes from
 * literals given to SizeModifiers.size or TextUnitKt.getSp. Two branches build their vector icons
 * by hand on first use and keep them in static IconCache fields that every later call reuses.
 */
package app.ui2;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ClearKt;
import androidx.compose.material.icons.filled.KeyboardArrowDownKt;
import androidx.compose.material.icons.filled.KeyboardArrowUpKt;
import androidx.compose.material.icons.filled.PlayArrowKt;
import androidx.compose.material.icons.filled.SkipPreviousKt;
import app.compose.IconCache;
import app.compose.SizeModifiers;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.TextUnitKt;
import app.locale.ButtonStrings;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.compose.ImageVectorBuilder;
import androidx.compose.ui.graphics.vector.PathBuilder;
import app.compose.TextSlots;
import app.compose.IconSlots;
import kotlin.jvm.functions.Function2;
import app.theme.AppColors;
import kotlin.Unit;
import app.compose.Colors;
import app.compose.SolidFill;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material.icons.filled.SkipNextKt;

/**
 * It holds no state besides its two final fields, so the same instance can be invoked many times
 * and draws from spec each time.
 */
public final class ContentLambda implements Function2<Object, Object, Object> {
    /**
     * Values 0 to 28 pick their own case. Any other value, such as 29 or -1, falls to default and
     * draws the upward arrow at size 28.
     */
    public final int variant;
    /**
     * Only label and text fields are read from spec; icons, colours and sizes are fixed per
     * branch, so two instances with the same variant differ only in their strings.
     */
    public final ButtonStrings spec;

    public ContentLambda(ButtonStrings spec, int variant) {
        this.variant = variant;
        this.spec = spec;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object flags) {
        // Every path returns this same Unit, including the skip path.
        Unit unit = Unit.INSTANCE;
        // Because default catches every remaining value, each invocation either skips or emits
        // exactly one element.
        switch (this.variant) {
            case 0:
                {
                    // The casts expect a Composer and a Number; any other argument types raise
                    // ClassCastException before anything is drawn.
                    Composer composer = (Composer) composerObj;
                    // Skipping needs both checks: the masked flags must equal 2 and the Composer
                    // must report skipping. For example, flags 2 gives 2 & 11 = 2 and may skip,
                    // while flags 3 gives 3 and flags 10 gives 10, so the content is emitted
                    // again.
                    if ((((Number) flags).intValue() & 11) == 2) {
                        if (composer.getSkipping()) {
                            // skipToGroupEnd lets the composer keep what this group emitted last
                            // time instead of running the call below.
                            composer.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // This is the only text branch that sets both a colour and an explicit size,
                    // 14 sp.
                    TextSlots.text(this.spec.headerText, null, AppColors.contentColor, TextUnitKt.getSp(14), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) composerObj;
                    if ((((Number) flags).intValue() & 11) == 2) {
                        if (composer.getSkipping()) {
                            composer.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // In the icon branches, a SizeModifiers.size modifier goes with the trailing
                    // pair 3456 and 0, and a null modifier with 3072 and 4.
                    IconSlots.icon(ClearKt.getClear(Icons.Filled.INSTANCE), this.spec.leadingIconLabel, SizeModifiers.size(Modifier.Companion, 20), AppColors.contentColor, composer, 3456, 0);
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) composerObj;
                    if ((((Number) flags).intValue() & 11) == 2) {
                        if (composer.getSkipping()) {
                            composer.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // Case 20 makes exactly the same call, so variants 2 and 20 render alike.
                    IconSlots.icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), this.spec.backLabel, SizeModifiers.size(Modifier.Companion, 20), AppColors.iconColor, composer, 3456, 0);
                    return unit;
                }
            case 3:
                {
                    Composer composer = (Composer) composerObj;
                    if ((((Number) flags).intValue() & 11) == 2) {
                        if (composer.getSkipping()) {
                            composer.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // Passes 0L where case 0 passes a colour, so only the 12 sp size is set.
                    TextSlots.text(this.spec.captionText, null, 0L, TextUnitKt.getSp(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131062);
                    return unit;
                }
            case 4:
                {
                    Composer composer = (Composer) composerObj;
                    if ((((Number) flags).intValue() & 11) == 2) {
                        if (composer.getSkipping()) {
                            composer.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // The icon is built once and cached
                    ImageVector arrowBack = IconCache.arrowBack;
                    // Because the cache is a static field, the first invocation of case 4 from any
                    // ContentLambda builds the icon, and all later ones reuse it.
                    if (arrowBack == null) {
                        // A 24 by 24 icon with a 24 by 24 viewport. The boolean is true here and
                        // false in case 11's builder, the only argument besides the name that
                        // differs.
                        ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Filled.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        SolidFill fill = new SolidFill(Colors.defaultFill);
                        PathBuilder path = new PathBuilder();
                        // Traced, the path runs from (20,11) left to (7.83,11), then to
                        // (13.42,5.41) and (12,4), on to the tip at (4,12), then to (12,20),
                        // (13.41,18.59) and (7.83,13), right to (20,13) and up to (20,11). This
                        // closes a left-pointing arrow.
                        path.moveTo(20.0f, 11.0f);
                        path.horizontalLineTo(7.83f);
                        path.lineToRelative(5.59f, -5.59f);
                        path.lineTo(12.0f, 4.0f);
                        path.lineToRelative(-8.0f, 8.0f);
                        path.lineToRelative(8.0f, 8.0f);
                        path.lineToRelative(1.41f, -1.41f);
                        path.lineTo(7.83f, 13.0f);
                        path.horizontalLineTo(20.0f);
                        path.verticalLineToRelative(-2.0f);
                        path.close();
                        // build runs only after the nodes and the Colors.defaultFill fill are
                        // added, so the icon holds the finished path.
                        ImageVectorBuilder.addPath(builder, path.getNodes(), fill);
                        arrowBack = builder.build();
                        // The field is written only after build returns, so it never holds a
                        // partly built icon.
                        IconCache.arrowBack = arrowBack;
                    }
                    // Unlike most icon branches, this one passes null where the others pass SizeModifiers.size,
                    // and uses a different trailing pair.
                    IconSlots.icon(arrowBack, this.spec.backLabel, null, AppColors.iconColor, composer, 3072, 4);
                    return unit;
                }
            case 5:
                {
                    Composer composer = (Composer) composerObj;
                    if ((((Number) flags).intValue() & 11) == 2) {
                        if (composer.getSkipping()) {
                            composer.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // Cases 5, 6 and 7 form a set of size-30 icons in Colors.contentTint: skip
                    // previous, play and skip next, each with its own action label.
                    IconSlots.icon(SkipPreviousKt.getSkipPrevious(Icons.Filled.INSTANCE), this.spec.primaryActionLabel, SizeModifiers.size(Modifier.Companion, 30), Colors.contentTint, composer, 3456, 0);
                    return unit;
                }
            case 6:
                {
                    Composer composer = (Composer) composerObj;
                    if ((((Number) flags).intValue() & 11) == 2) {
                        if (composer.getSkipping()) {
                            composer.skipToGroupEnd();
                            return unit;
                        }
                    }
                    IconSlots.icon(PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE), this.spec.secondaryActionLabel, SizeModifiers.size(Modifier.Companion, 30), Colors.contentTint, composer, 3456, 0);
                    return unit;
                }
            case 7:
                {
                    Composer composer = (Composer) composerObj;
                    if ((((Number) flags).intValue() & 11) == 2) {
                        if (composer.getSkipping()) {
                            composer.skipToGroupEnd();
                            return unit;
                        }
                    }
                    IconSlots.icon(SkipNextKt.getSkipNext(Icons.Filled.INSTANCE), this.spec.tertiaryActionLabel, SizeModifiers.size(Modifier.Companion, 30), Colors.contentTint, composer, 3456, 0);
                    return unit;
                }
            case 8:
                {
                    Composer composer = (Composer) composerObj;
                    if ((((Number) flags).intValue() & 11) == 2) {
                        if (composer.getSkipping()) {
                            composer.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // Here and in case 14 the text uses AppColors.labelColor, while cases 9, 12
                    // and 15 use AppColors.contentColor, all without an sp size.
                    TextSlots.text(this.spec.highlightText, null, AppColors.labelColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 131066);
                    return unit;
                }
            case 9:
                {
                    Composer composer = (Composer) composerObj;
                    if ((((Number) flags).intValue() & 11) == 2) {
                        if (composer.getSkipping()) {
                            composer.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // Across the text branches, the two numbers after composer change with the
                    // styling given: 3456 and 131058 with colour and size, 3072 and 131062 with
                    // size only, 384 and 131066 with colour only, and 0 and 131070 with neither.
                    TextSlots.text(this.spec.detailText, null, AppColors.contentColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 131066);
                    return unit;
                }
            case 10:
                {
                    Composer composer = (Composer) composerObj;
                    if ((((Number) flags).intValue() & 11) == 2) {
                        if (composer.getSkipping()) {
                            composer.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // Uses the same actionIcon as case 5, but with actionLabel, iconColor and null
                    // in place of the SizeModifiers.size call.
                    IconSlots.icon(SkipPreviousKt.getSkipPrevious(Icons.Filled.INSTANCE), this.spec.actionLabel, null, AppColors.iconColor, composer, 3072, 4);
                    return unit;
                }
            case 11:
                {
                    Composer composer = (Composer) composerObj;
                    if ((((Number) flags).intValue() & 11) == 2) {
                        if (composer.getSkipping()) {
                            composer.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // The icon is built once and cached
                    ImageVector delete = IconCache.delete;
                    // Cached the same way as the arrow in case 4, but in IconCache.delete, so
                    // clearing one field never rebuilds the other icon.
                    if (delete == null) {
                        // Named Filled.Delete, its path holds two closed subpaths, added together
                        // as one path with one fill.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Delete", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        SolidFill fill = new SolidFill(Colors.defaultFill);
                        PathBuilder path = new PathBuilder();
                        // The first subpath, the body, goes from (6,19) with a curve to (8,21),
                        // right to (16,21), a curve to (18,19), up to y 7, left to x 6 and down 12
                        // back to (6,19).
                        path.moveTo(6.0f, 19.0f);
                        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.horizontalLineToRelative(8.0f);
                        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.verticalLineTo(7.0f);
                        path.horizontalLineTo(6.0f);
                        path.verticalLineToRelative(12.0f);
                        path.close();
                        // The second subpath, the lid, goes from (19,4) to (15.5,4), (14.5,3),
                        // (9.5,3), (8.5,4) and (5,4), then down to (5,6), right to (19,6) and back
                        // to (19,4).
                        path.moveTo(19.0f, 4.0f);
                        path.horizontalLineToRelative(-3.5f);
                        path.lineToRelative(-1.0f, -1.0f);
                        path.horizontalLineToRelative(-5.0f);
                        path.lineToRelative(-1.0f, 1.0f);
                        path.horizontalLineTo(5.0f);
                        path.verticalLineToRelative(2.0f);
                        path.horizontalLineToRelative(14.0f);
                        path.verticalLineTo(4.0f);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.getNodes(), fill);
                        delete = builder.build();
                        IconCache.delete = delete;
                    }
                    // AppColors.deleteColor appears only in this branch.
                    IconSlots.icon(delete, this.spec.deleteLabel, null, AppColors.deleteColor, composer, 3072, 4);
                    return unit;
                }
            case 12:
                {
                    Composer composer = (Composer) composerObj;
                    if ((((Number) flags).intValue() & 11) == 2) {
                        if (composer.getSkipping()) {
                            composer.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // Shows the same headerText as case 0 but with no sp size, so it uses the
                    // colour-only pair 384 and 131066 instead of 3456 and 131058.
                    TextSlots.text(this.spec.headerText, null, AppColors.contentColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 131066);
                    return unit;
                }
            case 13:
                {
                    Composer composer = (Composer) composerObj;
                    if ((((Number) flags).intValue() & 11) == 2) {
                        if (composer.getSkipping()) {
                            composer.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // Uses statusIcon again, here with statusLabel and no size modifier. Compare
                    // cases 1 and 21.
                    IconSlots.icon(ClearKt.getClear(Icons.Filled.INSTANCE), this.spec.statusLabel, null, AppColors.contentColor, composer, 3072, 4);
                    return unit;
                }
            case 14:
                {
                    Composer composer = (Composer) composerObj;
                    if ((((Number) flags).intValue() & 11) == 2) {
                        if (composer.getSkipping()) {
                            composer.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // Cases 14 and 15 show noticeTitle and noticeText, one in the label colour and
                    // one in the content colour, like cases 8 and 9.
                    TextSlots.text(this.spec.noticeTitle, null, AppColors.labelColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 131066);
                    return unit;
                }
            case 15:
                {
                    Composer composer = (Composer) composerObj;
                    if ((((Number) flags).intValue() & 11) == 2) {
                        if (composer.getSkipping()) {
                            composer.skipToGroupEnd();
                            return unit;
                        }
                    }
                    TextSlots.text(this.spec.noticeText, null, AppColors.contentColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 131066);
                    return unit;
                }
            case 16:
                {
                    Composer composer = (Composer) composerObj;
                    if ((((Number) flags).intValue() & 11) == 2) {
                        if (composer.getSkipping()) {
                            composer.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // Cases 16 to 19 pass 0L for both colour and size, so they differ only in the
                    // string shown: message, confirm, cancel or neutral.
                    TextSlots.text(this.spec.messageText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    return unit;
                }
            case 17:
                {
                    Composer composer = (Composer) composerObj;
                    if ((((Number) flags).intValue() & 11) == 2) {
                        if (composer.getSkipping()) {
                            composer.skipToGroupEnd();
                            return unit;
                        }
                    }
                    TextSlots.text(this.spec.confirmText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    return unit;
                }
            case 18:
                {
                    Composer composer = (Composer) composerObj;
                    if ((((Number) flags).intValue() & 11) == 2) {
                        if (composer.getSkipping()) {
                            composer.skipToGroupEnd();
                            return unit;
                        }
                    }
                    TextSlots.text(this.spec.cancelText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    return unit;
                }
            case 19:
                {
                    Composer composer = (Composer) composerObj;
                    if ((((Number) flags).intValue() & 11) == 2) {
                        if (composer.getSkipping()) {
                            composer.skipToGroupEnd();
                            return unit;
                        }
                    }
                    TextSlots.text(this.spec.neutralText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    return unit;
                }
            case 20:
                {
                    Composer composer = (Composer) composerObj;
                    if ((((Number) flags).intValue() & 11) == 2) {
                        if (composer.getSkipping()) {
                            composer.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // Identical to case 2.
                    IconSlots.icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), this.spec.backLabel, SizeModifiers.size(Modifier.Companion, 20), AppColors.iconColor, composer, 3456, 0);
                    return unit;
                }
            case 21:
                {
                    Composer composer = (Composer) composerObj;
                    if ((((Number) flags).intValue() & 11) == 2) {
                        if (composer.getSkipping()) {
                            composer.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // The only branch that derives a colour, Colors.contentTint at alpha 0.7, and
                    // it draws the same Clear icon as case 1 at size 18 instead of 20.
                    IconSlots.icon(ClearKt.getClear(Icons.Filled.INSTANCE), this.spec.statusLabel, SizeModifiers.size(Modifier.Companion, 18), Colors.copyWithAlpha(Colors.contentTint, 0.7f), composer, 3456, 0);
                    return unit;
                }
            case 22:
                {
                    Composer composer = (Composer) composerObj;
                    if ((((Number) flags).intValue() & 11) == 2) {
                        if (composer.getSkipping()) {
                            composer.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // Cases 2, 20, 22 and 25 all draw backIcon with backLabel. They differ only in
                    // colour and in the size given to SizeModifiers.size: 20, 20, 28 and 24.
                    IconSlots.icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), this.spec.backLabel, SizeModifiers.size(Modifier.Companion, 28), Colors.contentTint, composer, 3456, 0);
                    return unit;
                }
            case 23:
                {
                    Composer composer = (Composer) composerObj;
                    if ((((Number) flags).intValue() & 11) == 2) {
                        if (composer.getSkipping()) {
                            composer.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // Expand and collapse come in pairs: 23 and 24 pass 32 to SizeModifiers.size, while 26 to
                    // 28 and default pass 28.
                    IconSlots.icon(KeyboardArrowDownKt.getKeyboardArrowDown(Icons.Filled.INSTANCE), this.spec.expandLabel, SizeModifiers.size(Modifier.Companion, 32), Colors.contentTint, composer, 3456, 0);
                    return unit;
                }
            case 24:
                {
                    Composer composer = (Composer) composerObj;
                    if ((((Number) flags).intValue() & 11) == 2) {
                        if (composer.getSkipping()) {
                            composer.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // The upward counterpart of case 23, labelled with collapseLabel.
                    IconSlots.icon(KeyboardArrowUpKt.getKeyboardArrowUp(Icons.Filled.INSTANCE), this.spec.collapseLabel, SizeModifiers.size(Modifier.Companion, 32), Colors.contentTint, composer, 3456, 0);
                    return unit;
                }
            case 25:
                {
                    Composer composer = (Composer) composerObj;
                    if ((((Number) flags).intValue() & 11) == 2) {
                        if (composer.getSkipping()) {
                            composer.skipToGroupEnd();
                            return unit;
                        }
                    }
                    IconSlots.icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), this.spec.backLabel, SizeModifiers.size(Modifier.Companion, 24), Colors.contentTint, composer, 3456, 0);
                    return unit;
                }
            case 26:
                {
                    Composer composer = (Composer) composerObj;
                    if ((((Number) flags).intValue() & 11) == 2) {
                        if (composer.getSkipping()) {
                            composer.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // Cases 26 and 28 make the same call, as do case 27 and the default, so each
                    // pair draws the down or the up arrow at size 28.
                    IconSlots.icon(KeyboardArrowDownKt.getKeyboardArrowDown(Icons.Filled.INSTANCE), this.spec.expandLabel, SizeModifiers.size(Modifier.Companion, 28), Colors.contentTint, composer, 3456, 0);
                    return unit;
                }
            case 27:
                {
                    Composer composer = (Composer) composerObj;
                    if ((((Number) flags).intValue() & 11) == 2) {
                        if (composer.getSkipping()) {
                            composer.skipToGroupEnd();
                            return unit;
                        }
                    }
                    IconSlots.icon(KeyboardArrowUpKt.getKeyboardArrowUp(Icons.Filled.INSTANCE), this.spec.collapseLabel, SizeModifiers.size(Modifier.Companion, 28), Colors.contentTint, composer, 3456, 0);
                    return unit;
                }
            case 28:
                {
                    Composer composer = (Composer) composerObj;
                    if ((((Number) flags).intValue() & 11) == 2) {
                        if (composer.getSkipping()) {
                            composer.skipToGroupEnd();
                            return unit;
                        }
                    }
                    IconSlots.icon(KeyboardArrowDownKt.getKeyboardArrowDown(Icons.Filled.INSTANCE), this.spec.expandLabel, SizeModifiers.size(Modifier.Companion, 28), Colors.contentTint, composer, 3456, 0);
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerObj;
                    if ((((Number) flags).intValue() & 11) == 2) {
                        if (composer.getSkipping()) {
                            composer.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // Any variant outside 0 to 28 lands here and shows collapseLabel, the same
                    // result as case 27.
                    IconSlots.icon(KeyboardArrowUpKt.getKeyboardArrowUp(Icons.Filled.INSTANCE), this.spec.collapseLabel, SizeModifiers.size(Modifier.Companion, 28), Colors.contentTint, composer, 3456, 0);
                    return unit;
                }
        }
    }
}
