/*
 * Draws the player's control icons: list, audio track, and replay and forward by ten seconds, in
 * several sizes, tints or dimmed forms. One Function2 class covers ten bodies, and the index field
 * chosen at construction picks which one invoke runs; the shared static instances fix one index
 * each. Most bodies pass a Material icon to IconSlots.icon, but indices 3 and 4 build their own
 * Replay10 and Forward10 vectors on first use and keep them in static fields of ControlIcons and
 * IconCache, which later calls read back.
 */
package app.player.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AudiotrackKt;
import androidx.compose.material.icons.filled.Forward10Kt;
import androidx.compose.ui.Modifier;
import app.compose.IconCache;
import java.util.ArrayList;

import kotlin.Unit;
import app.compose.SolidFill;
import androidx.compose.runtime.Composer;
import app.theme.AppColors;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.compose.ImageVectorBuilder;
import androidx.compose.ui.graphics.vector.PathBuilder;
import app.compose.FillTypes;
import androidx.compose.ui.graphics.vector.PathNode;
import app.compose.IconSlots;
import graphics.ControlColors;
import androidx.compose.ui.graphics.ColorKt;
import icons.ControlIcons;
import androidx.compose.material.icons.filled.Replay10Kt;
import androidx.compose.material.icons.automirrored.filled.ListKt;
import app.compose.Colors;
import app.compose.SizeModifiers;

/** Icon content for the player controls. */
public final class PlayerControlIcons implements Function2<Object, Object, Object> {
    /**
     * Set once in the constructor; 0 to 8 select their own case and every other value, 9 included,
     * runs the default Replay10 body.
     */
    public final int index;

    public PlayerControlIcons(int index) {
        this.index = index;
    }

    /**
     * One shared instance per index, named after what that index draws: the disabled seek icons
     * are dimmed and have no description.
     */
    public static final PlayerControlIcons channelsIcon = new PlayerControlIcons(0);
    /**
     * Index 1 is declared second here, but its lambda in PlayerLambdaCache is the last field set.
     */
    public static final PlayerControlIcons forward10IconSmall = new PlayerControlIcons(1);
    public static final PlayerControlIcons audioIcon = new PlayerControlIcons(2);
    public static final PlayerControlIcons replay10Icon = new PlayerControlIcons(3);
    public static final PlayerControlIcons forward10Icon = new PlayerControlIcons(4);
    public static final PlayerControlIcons channelsIconAlt = new PlayerControlIcons(5);
    public static final PlayerControlIcons audioIconSmall = new PlayerControlIcons(6);
    public static final PlayerControlIcons replay10IconDisabled = new PlayerControlIcons(7);
    public static final PlayerControlIcons forward10IconDisabled = new PlayerControlIcons(8);
    /**
     * Index 9 has no case label; it reaches the default branch of invoke.
     */
    public static final PlayerControlIcons replay10IconSmall = new PlayerControlIcons(9);

    /**
     * composerArg must be a Composer and changedArg a Number, or the casts throw.
     * Every case returns early without drawing when the change flags masked with 11 equal 2 and
     * the composer is skipping.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // No case breaks or falls through: each one returns Unit after drawing or skipping.
        switch (this.index) {
            case 0: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Index 0: Material list icon at size 30 in AppColors.TEXT, described as Channels.
                IconSlots.icon(ListKt.getList(Icons.AutoMirrored.Filled.INSTANCE), "Channels", SizeModifiers.size(Modifier.Companion, 30), AppColors.TEXT, composer, 3504, 0);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Index 1: Material Forward10 at size 28 with the full control tint, the smaller
                // counterpart of index 4's custom vector at 32.
                IconSlots.icon(Forward10Kt.getForward10(Icons.Filled.INSTANCE), "+10s", SizeModifiers.size(Modifier.Companion, 28), ControlColors.TINT, composer, 3504, 0);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Index 2 passes a null modifier, unlike every other case here, and draws the
                // audio track icon in AppColors.TEXT.
                IconSlots.icon(AudiotrackKt.getAudiotrack(Icons.Filled.INSTANCE), "Audio", null, AppColors.TEXT, composer, 3120, 4);
                return Unit.INSTANCE;
            }
            // Index 3 draws a hand-built Replay10 vector rather than the Material one that index 9
            // uses.
            case 3: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // The Replay10 vector is built once per process and kept in the static
                // ControlIcons.replay10Cache. Every later call, and any other reader of that
                // field, gets the same instance, so path edits only show in a new process.
                ImageVector icon = ControlIcons.replay10Cache;
                // Null until the first index 3 call reaches the store at the end of this block;
                // the vector is named Filled.Replay10 with a 24 by 24 size and viewport.
                if (icon == null) {
                    // Built once, then cached.
                    ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Replay10", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = FillTypes.NON_ZERO;
                    long fill = ControlColors.FILL;
                    // Each of the three paths gets its own SolidFill of the same fill.
                    SolidFill arrowFill = new SolidFill(fill);
                    // Arrow and ring: from (11.99,5) the path rises to (11.99,1), the two relative
                    // lines draw the arrowhead through (6.99,6) back to (11.99,11), then it goes
                    // to (11.99,7) to start the inner arc.
                    PathBuilder arrow = new PathBuilder();
                    arrow.moveTo(11.99f, 5.0f);
                    arrow.verticalLineTo(1.0f);
                    arrow.lineToRelative(-5.0f, 5.0f);
                    arrow.lineToRelative(5.0f, 5.0f);
                    arrow.verticalLineTo(7.0f);
                    // Inner arc of radius 6 around (11.99,13): three curves pass (17.99,13) and
                    // (11.99,19) to reach (5.99,13).
                    arrow.curveToRelative(3.31f, 0.0f, 6.0f, 2.69f, 6.0f, 6.0f);
                    arrow.reflectiveCurveToRelative(-2.69f, 6.0f, -6.0f, 6.0f);
                    arrow.reflectiveCurveToRelative(-6.0f, -2.69f, -6.0f, -6.0f);
                    // Steps out 2 to (3.99,13) so the outer arc, radius 8, can run through
                    // (11.99,21) and (19.99,13) back toward the start.
                    arrow.horizontalLineToRelative(-2.0f);
                    arrow.curveToRelative(0.0f, 4.42f, 3.58f, 8.0f, 8.0f, 8.0f);
                    arrow.reflectiveCurveToRelative(8.0f, -3.58f, 8.0f, -8.0f);
                    // reflectiveCurveTo is absolute here and lands exactly on the start (11.99,5),
                    // so close adds no edge.
                    arrow.reflectiveCurveTo(16.41f, 5.0f, 11.99f, 5.0f);
                    arrow.close();
                    ImageVectorBuilder.addPath(builder, arrow.getNodes(), arrowFill);
                    SolidFill oneFill = new SolidFill(fill);
                    PathBuilder one = new PathBuilder();
                    // Traced from (10.89,16): left to (10.04,16), up to (10.04,12.74), out to
                    // (9.03,13.05), up to (9.03,12.36), across to (10.80,11.73) and (10.89,11.73),
                    // then verticalLineTo(16) returns to the start before close.
                    one.moveTo(10.89f, 16.0f);
                    one.horizontalLineToRelative(-0.85f);
                    one.verticalLineToRelative(-3.26f);
                    one.lineToRelative(-1.01f, 0.31f);
                    one.verticalLineToRelative(-0.69f);
                    one.lineToRelative(1.77f, -0.63f);
                    one.horizontalLineToRelative(0.09f);
                    one.verticalLineTo(16.0f);
                    one.close();
                    ImageVectorBuilder.addPath(builder, one.getNodes(), oneFill);
                    SolidFill zeroFill = new SolidFill(fill);
                    PathBuilder zero = new PathBuilder();
                    // The path named zero has two closed subpaths: an outer contour from
                    // (15.17,14.24) and an inner one from (14.32,13.38).
                    zero.moveTo(15.17f, 14.24f);
                    zero.curveToRelative(0.0f, 0.32f, -0.03f, 0.6f, -0.1f, 0.82f);
                    zero.reflectiveCurveToRelative(-0.17f, 0.42f, -0.29f, 0.57f);
                    zero.reflectiveCurveToRelative(-0.28f, 0.26f, -0.45f, 0.33f);
                    zero.reflectiveCurveToRelative(-0.37f, 0.1f, -0.59f, 0.1f);
                    zero.reflectiveCurveToRelative(-0.41f, -0.03f, -0.59f, -0.1f);
                    zero.reflectiveCurveToRelative(-0.33f, -0.18f, -0.46f, -0.33f);
                    zero.reflectiveCurveToRelative(-0.23f, -0.34f, -0.3f, -0.57f);
                    zero.reflectiveCurveToRelative(-0.11f, -0.5f, -0.11f, -0.82f);
                    // Absolute verticalLineTo jumps to y 13.5 while the relative curves around it
                    // use offsets from the current point.
                    zero.verticalLineTo(13.5f);
                    zero.curveToRelative(0.0f, -0.32f, 0.03f, -0.6f, 0.1f, -0.82f);
                    zero.reflectiveCurveToRelative(0.17f, -0.42f, 0.29f, -0.57f);
                    zero.reflectiveCurveToRelative(0.28f, -0.26f, 0.45f, -0.33f);
                    zero.reflectiveCurveToRelative(0.37f, -0.1f, 0.59f, -0.1f);
                    zero.reflectiveCurveToRelative(0.41f, 0.03f, 0.59f, 0.1f);
                    // A full curveToRelative here restarts the mirroring, so the following
                    // reflective curves reflect this curve's second control point.
                    zero.curveToRelative(0.18f, 0.07f, 0.33f, 0.18f, 0.46f, 0.33f);
                    zero.reflectiveCurveToRelative(0.23f, 0.34f, 0.3f, 0.57f);
                    zero.reflectiveCurveToRelative(0.11f, 0.5f, 0.11f, 0.82f);
                    zero.verticalLineTo(14.24f);
                    zero.close();
                    // Starts the inner subpath at (14.32,13.38) after the outer one is closed.
                    zero.moveTo(14.32f, 13.38f);
                    zero.curveToRelative(0.0f, -0.19f, -0.01f, -0.35f, -0.04f, -0.48f);
                    zero.reflectiveCurveToRelative(-0.07f, -0.23f, -0.12f, -0.31f);
                    zero.reflectiveCurveToRelative(-0.11f, -0.14f, -0.19f, -0.17f);
                    zero.reflectiveCurveToRelative(-0.16f, -0.05f, -0.25f, -0.05f);
                    zero.reflectiveCurveToRelative(-0.18f, 0.02f, -0.25f, 0.05f);
                    zero.reflectiveCurveToRelative(-0.14f, 0.09f, -0.19f, 0.17f);
                    zero.reflectiveCurveToRelative(-0.09f, 0.18f, -0.12f, 0.31f);
                    zero.reflectiveCurveToRelative(-0.04f, 0.29f, -0.04f, 0.48f);
                    zero.verticalLineToRelative(0.97f);
                    zero.curveToRelative(0.0f, 0.19f, 0.01f, 0.35f, 0.04f, 0.48f);
                    zero.reflectiveCurveToRelative(0.07f, 0.24f, 0.12f, 0.32f);
                    zero.reflectiveCurveToRelative(0.11f, 0.14f, 0.19f, 0.17f);
                    zero.reflectiveCurveToRelative(0.16f, 0.05f, 0.25f, 0.05f);
                    zero.reflectiveCurveToRelative(0.18f, -0.02f, 0.25f, -0.05f);
                    zero.reflectiveCurveToRelative(0.14f, -0.09f, 0.19f, -0.17f);
                    zero.reflectiveCurveToRelative(0.09f, -0.19f, 0.11f, -0.32f);
                    zero.reflectiveCurveToRelative(0.04f, -0.29f, 0.04f, -0.48f);
                    // Brings the inner subpath back to y 13.38 before close.
                    zero.verticalLineTo(13.38f);
                    zero.close();
                    ImageVectorBuilder.addPath(builder, zero.getNodes(), zeroFill);
                    // build produces the vector that the static field keeps and that is drawn
                    // below; later index 3 calls skip everything above.
                    icon = builder.build();
                    ControlIcons.replay10Cache = icon;
                }
                // Drawn at size 32, larger than the 28 of the Material-based cases, with the full
                // tint and a -10s description.
                IconSlots.icon(icon, "-10s", SizeModifiers.size(Modifier.Companion, 32), ControlColors.TINT, composer, 3504, 0);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Same once-per-process cache as Replay10, kept in IconCache.forward10.
                ImageVector icon = IconCache.forward10;
                // Null until the first index 4 call builds and stores the vector named
                // Filled.Forward10.
                if (icon == null) {
                    // Built once, then cached.
                    ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Forward10", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = FillTypes.NON_ZERO;
                    long fill = ControlColors.FILL;
                    SolidFill arrowFill = new SolidFill(fill);
                    PathBuilder arrow = new PathBuilder();
                    // Traced: from (18,13) the inner arc of radius 6 about (12,13) passes (12,19)
                    // and (6,13) to (12,7), moves 4 to (12,11), and the arrowhead runs to (17,6)
                    // and on to (12,1).
                    arrow.moveTo(18.0f, 13.0f);
                    arrow.curveToRelative(0.0f, 3.31f, -2.69f, 6.0f, -6.0f, 6.0f);
                    arrow.reflectiveCurveToRelative(-6.0f, -2.69f, -6.0f, -6.0f);
                    arrow.reflectiveCurveToRelative(2.69f, -6.0f, 6.0f, -6.0f);
                    arrow.verticalLineToRelative(4.0f);
                    arrow.lineToRelative(5.0f, -5.0f);
                    arrow.lineToRelative(-5.0f, -5.0f);
                    // From (12,5) the outer arc of radius 8 goes through (4,13), (12,21) and
                    // (20,13), and horizontalLineTo(18) returns to the start.
                    arrow.verticalLineToRelative(4.0f);
                    arrow.curveToRelative(-4.42f, 0.0f, -8.0f, 3.58f, -8.0f, 8.0f);
                    arrow.curveToRelative(0.0f, 4.42f, 3.58f, 8.0f, 8.0f, 8.0f);
                    arrow.reflectiveCurveToRelative(8.0f, -3.58f, 8.0f, -8.0f);
                    arrow.horizontalLineTo(18.0f);
                    arrow.close();
                    ImageVectorBuilder.addPath(builder, arrow.getNodes(), arrowFill);
                    SolidFill oneFill = new SolidFill(fill);
                    // This path is given as PathNode values directly rather than through a
                    // PathBuilder; the list's capacity is 32 but it holds 8 nodes.
                    ArrayList list = new ArrayList<>(32);
                    // Traced: (10.86,15.94) up to (10.86,11.67), left to (10.77,11.67), out to
                    // (9.00,12.30), down to (9.00,12.99), back to (10.01,12.68), down to
                    // (10.01,15.94); Close then draws the bottom edge 0.85 wide.
                    list.add(new PathNode.MoveTo(10.86f, 15.94f));
                    list.add(new PathNode.RelativeLineTo(0.0f, -4.27f));
                    list.add(new PathNode.RelativeLineTo(-0.09f, 0.0f));
                    list.add(new PathNode.RelativeLineTo(-1.77f, 0.63f));
                    list.add(new PathNode.RelativeLineTo(0.0f, 0.69f));
                    list.add(new PathNode.RelativeLineTo(1.01f, -0.31f));
                    list.add(new PathNode.RelativeLineTo(0.0f, 3.26f));
                    list.add(PathNode.Close.INSTANCE);
                    ImageVectorBuilder.addPath(builder, list, oneFill);
                    SolidFill zeroFill = new SolidFill(fill);
                    PathBuilder zero = new PathBuilder();
                    // Outer subpath of zero: from (12.25,13.44) down to (12.25,14.18), curves
                    // through (13.69,16), (15.13,14.18), (15.13,13.44) and (13.69,11.62), and
                    // curveTo returns to (12.25,13.44).
                    zero.moveTo(12.25f, 13.44f);
                    zero.verticalLineToRelative(0.74f);
                    zero.curveToRelative(0.0f, 1.9f, 1.31f, 1.82f, 1.44f, 1.82f);
                    zero.curveToRelative(0.14f, 0.0f, 1.44f, 0.09f, 1.44f, -1.82f);
                    zero.verticalLineToRelative(-0.74f);
                    zero.curveToRelative(0.0f, -1.9f, -1.31f, -1.82f, -1.44f, -1.82f);
                    zero.curveTo(13.55f, 11.62f, 12.25f, 11.53f, 12.25f, 13.44f);
                    zero.close();
                    // Inner subpath from (14.29,13.32) ends at that same point through the
                    // absolute curveTo, so close adds no edge.
                    zero.moveTo(14.29f, 13.32f);
                    zero.verticalLineToRelative(0.97f);
                    zero.curveToRelative(0.0f, 0.77f, -0.21f, 1.03f, -0.59f, 1.03f);
                    zero.curveToRelative(-0.38f, 0.0f, -0.6f, -0.26f, -0.6f, -1.03f);
                    zero.verticalLineToRelative(-0.97f);
                    zero.curveToRelative(0.0f, -0.75f, 0.22f, -1.01f, 0.59f, -1.01f);
                    zero.curveTo(14.07f, 12.3f, 14.29f, 12.57f, 14.29f, 13.32f);
                    zero.close();
                    ImageVectorBuilder.addPath(builder, zero.getNodes(), zeroFill);
                    icon = builder.build();
                    IconCache.forward10 = icon;
                }
                // Same size 32, tint and +10s description pattern, against index 1's Material icon
                // drawn at 28.
                IconSlots.icon(icon, "+10s", SizeModifiers.size(Modifier.Companion, 32), ControlColors.TINT, composer, 3504, 0);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Index 5 matches index 0 but tints with a fixed ARGB literal through
                // ColorKt.Color instead of AppColors.TEXT.
                IconSlots.icon(ListKt.getList(Icons.AutoMirrored.Filled.INSTANCE), "Channels", SizeModifiers.size(Modifier.Companion, 30), ColorKt.Color(4293200148L), composer, 3504, 0);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Index 6: audio track at size 22 with the control tint at alpha 0.8.
                IconSlots.icon(AudiotrackKt.getAudiotrack(Icons.Filled.INSTANCE), "Audio", SizeModifiers.size(Modifier.Companion, 22), Colors.copyWithAlpha(ControlColors.TINT, 0.8f), composer, 3504, 0);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Index 7: Material Replay10 at size 28 with the tint at alpha 0.4.
                IconSlots.icon(Replay10Kt.getReplay10(Icons.Filled.INSTANCE), (String) null, SizeModifiers.size(Modifier.Companion, 28), Colors.copyWithAlpha(ControlColors.TINT, 0.4f), composer, 3504, 0);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Index 8: Material Forward10 at size 28 with the tint at alpha 0.4, the pair of
                // index 7.
                IconSlots.icon(Forward10Kt.getForward10(Icons.Filled.INSTANCE), (String) null, SizeModifiers.size(Modifier.Companion, 28), Colors.copyWithAlpha(ControlColors.TINT, 0.4f), composer, 3504, 0);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Index 9 and any other value: Material Replay10 at 28 with full tint and -10s,
                // the smaller counterpart of index 3.
                IconSlots.icon(Replay10Kt.getReplay10(Icons.Filled.INSTANCE), "-10s", SizeModifiers.size(Modifier.Companion, 28), ControlColors.TINT, composer, 3504, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
