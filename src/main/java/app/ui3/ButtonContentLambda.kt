/*
 * Draws the content of a button row for one of 25 numbered variants plus a fallback. A
 * ButtonContentLambda is built with a ButtonStrings and a fixed caseIndex. Each call to invoke
 * casts its three arguments to a RowScope, a Composer and an integer flag word, then picks one
 * branch by caseIndex. Each branch first decides from the flags and the composer whether to draw
 * or to skip to the end of its group. When it draws, it emits an optional icon, an optional spacer
 * and one text label through the app.compose helpers. The only state shared between calls and
 * between instances is the QR code vector held in IconCache.qrCode, built on the first case 0 draw
 * that finds it null.
 */
package app.ui3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.OpenInNew
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.locale.ButtonStrings
import app.theme.AppColors
import app.compose.WeightedText
import app.compose.text
import app.compose.IconCache
import app.compose.IconSlots
import app.compose.ImageVectorBuilder
import app.compose.PackedTextUnits
import app.compose.SpacerSlots

class ButtonContentLambda(
    @JvmField val strings: ButtonStrings,
    @JvmField val caseIndex: Int,
) : (Any, Any, Any) -> Any {

    /**
     * All three arguments arrive untyped and are cast below, so arguments of other types fail with
     * ClassCastException before anything is drawn. Every path ends by returning Unit.
     */
    override fun invoke(
        scopeArg: Any,
        composerArg: Any,
        flagsArg: Any,
    ): Any {
        val scope = scopeArg as RowScope
        // The same composer is read for the skip decision and is passed to every icon, spacer and
        // text call in the chosen branch, so all of a branch's output goes through this one
        // composer.
        val composer = composerArg as Composer
        // flagsArg may be any Number. toInt() keeps only the low 32 bits of a Long, and the mask 81
        // tested below reads nothing above the low 7 bits.
        val flags = (flagsArg as Number).toInt()

        // Each branch skips its content when the composer reports that it may be skipped.
        when (caseIndex) {
            // Case 0 is the only branch that builds a vector itself. It draws the QR code icon at
            // 28 dp, then a 12 dp gap, then qrCodeButtonText in bold, with the icon and the label
            // given the same color literal.
            0 -> {
                // Kotlin binds the infix and tighter than !=, so this reads (flags and 81) != 16.
                // skipping is consulted only when the masked value is exactly 16. For example, flags 16
                // and flags 48 both give 16 and ask skipping. Flags 17 gives 17 and flags 0 gives 0,
                // and both draw without asking.
                if (flags and 81 != 16 || !composer.skipping) {

                    // Builds the QR code icon once and caches it.
                    var qrCodeIcon = IconCache.qrCode
                    // The built icon is stored in app.compose.IconCache.qrCode at the end of this block. Any later
                    // call that finds that field non-null skips the path building, so edits to the
                    // path below take effect only while the field is still null.
                    if (qrCodeIcon == null) {
                        // Every coordinate used in the path below lies between 3 and 21, well
                        // inside the 24.0f values passed here. A new run should keep to that range
                        // to stay clear of the edges.
                        val builder = ImageVectorBuilder("Filled.QrCode2", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val defaultFillType = PathFillType.NonZero
                        // This one fill serves all 20 runs, because the whole path is handed to
                        // addPath in a single call at the end.
                        val fill = SolidColor(Color.Black)
                        // A single PathBuilder collects every run. Its node list is read only
                        // once, after the last close, so a run added after the addPath call would
                        // not be drawn.
                        val path = PathBuilder()
                        // The path is written as 20 runs, each opened by moveTo and closed by close. Keep
                        // each run whole when editing.
                        path.moveTo(15.0f, 21.0f)
                        // Tracing the first run from (15,21): h -2 gives (13,21), v -2 gives
                        // (13,19), h +2 gives (15,19), and V 21 returns to (15,21). The run
                        // therefore fills the 2 by 2 square spanning x 13 to 15 and y 19 to 21.
                        path.horizontalLineToRelative(-2.0f)
                        path.verticalLineToRelative(-2.0f)
                        path.horizontalLineToRelative(2.0f)
                        path.verticalLineTo(21.0f)
                        path.close()
                        // From (13,14) the run goes left to (11,14), down 5 to (11,19), right to
                        // (13,19) and back up to y 14. That makes a 2 by 5 bar that touches the
                        // first square only at the corner (13,19).
                        path.moveTo(13.0f, 14.0f)
                        path.horizontalLineToRelative(-2.0f)
                        path.verticalLineToRelative(5.0f)
                        path.horizontalLineToRelative(2.0f)
                        path.verticalLineTo(14.0f)
                        path.close()
                        // From (21,12) the run goes left to (19,12), down 4 and back. That is a 2
                        // by 4 bar spanning x 19 to 21 and y 12 to 16.
                        path.moveTo(21.0f, 12.0f)
                        path.horizontalLineToRelative(-2.0f)
                        path.verticalLineToRelative(4.0f)
                        path.horizontalLineToRelative(2.0f)
                        path.verticalLineTo(12.0f)
                        path.close()
                        // A 2 by 2 square at x 17 to 19 and y 10 to 12. It meets the bar above
                        // only at the corner (19,12).
                        path.moveTo(19.0f, 10.0f)
                        path.horizontalLineToRelative(-2.0f)
                        path.verticalLineToRelative(2.0f)
                        path.horizontalLineToRelative(2.0f)
                        path.verticalLineTo(10.0f)
                        path.close()
                        // This run and the next mix the absolute horizontalLineTo with relative
                        // steps, but each still closes a 2 by 2 square. This one spans x 5 to 7
                        // and y 12 to 14.
                        path.moveTo(7.0f, 12.0f)
                        path.horizontalLineTo(5.0f)
                        path.verticalLineToRelative(2.0f)
                        path.horizontalLineToRelative(2.0f)
                        path.verticalLineTo(12.0f)
                        path.close()
                        // Spans x 3 to 5 and y 10 to 12, touching the previous square only at
                        // (5,12).
                        path.moveTo(5.0f, 10.0f)
                        path.horizontalLineTo(3.0f)
                        path.verticalLineToRelative(2.0f)
                        path.horizontalLineToRelative(2.0f)
                        path.verticalLineTo(10.0f)
                        path.close()
                        // This run moves right and then up. From (12,5) it goes to (14,5), up to y
                        // 3, and left to (12,3), giving the square x 12 to 14 and y 3 to 5.
                        path.moveTo(12.0f, 5.0f)
                        path.horizontalLineToRelative(2.0f)
                        path.verticalLineTo(3.0f)
                        path.horizontalLineToRelative(-2.0f)
                        path.verticalLineTo(5.0f)
                        path.close()
                        // This 3 by 3 square, from (4.5,4.5) to (7.5,7.5), lies inside the 6 by 6
                        // square of the next run. It is traced in the opposite turning direction:
                        // it starts downward, while the next run starts to the left. Its area
                        // therefore stays empty under either the even-odd or the non-zero rule,
                        // leaving a frame 1.5 wide. The order of the two runs in the list does not
                        // change that result.
                        path.moveTo(4.5f, 4.5f)
                        path.verticalLineToRelative(3.0f)
                        path.horizontalLineToRelative(3.0f)
                        path.verticalLineToRelative(-3.0f)
                        path.horizontalLineTo(4.5f)
                        path.close()
                        // The run goes from (9,9) left to (3,9), up to (3,3), right 6 to (9,3) and
                        // back down. That is the 6 by 6 square spanning 3 to 9 on both axes.
                        path.moveTo(9.0f, 9.0f)
                        path.horizontalLineTo(3.0f)
                        path.verticalLineTo(3.0f)
                        path.horizontalLineToRelative(6.0f)
                        path.verticalLineTo(9.0f)
                        path.close()
                        // The same nested pair moved down by 12. The inner square spans 4.5 to 7.5
                        // across and 16.5 to 19.5 down. The outer square in the next run spans 3
                        // to 9 across and 15 to 21 down.
                        path.moveTo(4.5f, 16.5f)
                        path.verticalLineToRelative(3.0f)
                        path.horizontalLineToRelative(3.0f)
                        path.verticalLineToRelative(-3.0f)
                        path.horizontalLineTo(4.5f)
                        path.close()
                        // Outer square of the lower-left pair. If its corners move, move the inner
                        // run and the small 1.5 square centred at (6,18) with it, or the frame and
                        // its centre will no longer line up.
                        path.moveTo(9.0f, 21.0f)
                        path.horizontalLineTo(3.0f)
                        path.verticalLineToRelative(-6.0f)
                        path.horizontalLineToRelative(6.0f)
                        path.verticalLineTo(21.0f)
                        path.close()
                        // The same nested pair moved right by 12. The inner square spans 16.5 to
                        // 19.5 across and 4.5 to 7.5 down.
                        path.moveTo(16.5f, 4.5f)
                        path.verticalLineToRelative(3.0f)
                        path.horizontalLineToRelative(3.0f)
                        path.verticalLineToRelative(-3.0f)
                        path.horizontalLineTo(16.5f)
                        path.close()
                        // Outer square of the upper-right pair. From (21,9) it goes left to
                        // (15,9), up to (15,3), right to (21,3) and back down, so it spans x 15 to
                        // 21 and y 3 to 9.
                        path.moveTo(21.0f, 9.0f)
                        path.horizontalLineToRelative(-6.0f)
                        path.verticalLineTo(3.0f)
                        path.horizontalLineToRelative(6.0f)
                        path.verticalLineTo(9.0f)
                        path.close()
                        // From (19,19) the run goes up 3 to (19,16), left 4 to (15,16), down 2 to
                        // (15,18), right to (17,18), down 3 to (17,21), right 4 to (21,21), up 2
                        // to (21,19) and left to (19,19). These eight edges outline one stepped
                        // block between x 15 and 21 and between y 16 and 21. The corners at lower
                        // left (x 15 to 17, y 18 to 21) and upper right (x 19 to 21, y 16 to 19)
                        // are left open. The leftward edge is written as lineToRelative with a
                        // zero y step, which draws the same as a horizontal line.
                        path.moveTo(19.0f, 19.0f)
                        path.verticalLineToRelative(-3.0f)
                        path.lineToRelative(-4.0f, 0.0f)
                        path.verticalLineToRelative(2.0f)
                        path.horizontalLineToRelative(2.0f)
                        path.verticalLineToRelative(3.0f)
                        path.horizontalLineToRelative(4.0f)
                        path.verticalLineToRelative(-2.0f)
                        path.horizontalLineTo(19.0f)
                        path.close()
                        // From (17,12) the run goes left 4 to (13,12), down 2, right 4 and back
                        // up. That is a 4 by 2 bar spanning x 13 to 17 and y 12 to 14.
                        path.moveTo(17.0f, 12.0f)
                        path.lineToRelative(-4.0f, 0.0f)
                        path.verticalLineToRelative(2.0f)
                        path.horizontalLineToRelative(4.0f)
                        path.verticalLineTo(12.0f)
                        path.close()
                        // From (13,10) the outline goes left to x 7, down to y 12, right to x 9,
                        // down to y 14, right to x 11, up to y 12, right to x 13 and back up. The
                        // result is a 6 by 2 bar on y 10 to 12 with a 2 by 2 stem below it at x 9
                        // to 11.
                        path.moveTo(13.0f, 10.0f)
                        path.horizontalLineTo(7.0f)
                        path.verticalLineToRelative(2.0f)
                        path.horizontalLineToRelative(2.0f)
                        path.verticalLineToRelative(2.0f)
                        path.horizontalLineToRelative(2.0f)
                        path.verticalLineToRelative(-2.0f)
                        path.horizontalLineToRelative(2.0f)
                        path.verticalLineTo(10.0f)
                        path.close()
                        // From (14,9) the run goes up to (14,7), left to (12,7), up to (12,5),
                        // left to (10,5) and down 4 to (10,9). lineTo(14,9) then lands on the
                        // start, so close adds no further edge. The shape is a 4 by 2 block at x
                        // 10 to 14 and y 7 to 9, with a 2 by 2 block above its left end at x 10 to
                        // 12 and y 5 to 7.
                        path.moveTo(14.0f, 9.0f)
                        path.verticalLineTo(7.0f)
                        path.horizontalLineToRelative(-2.0f)
                        path.verticalLineTo(5.0f)
                        path.horizontalLineToRelative(-2.0f)
                        path.verticalLineToRelative(4.0f)
                        path.lineTo(14.0f, 9.0f)
                        path.close()
                        // The last three runs are 1.5 by 1.5 squares. This one spans 5.25 to 6.75
                        // on both axes and is centred at (6,6) inside the empty 3 by 3 square of
                        // the top-left pair. It lies inside both the outer and the inner square
                        // and turns the same way as the inner one. It is therefore filled again
                        // under either fill rule.
                        path.moveTo(6.75f, 5.25f)
                        path.horizontalLineToRelative(-1.5f)
                        path.verticalLineToRelative(1.5f)
                        path.horizontalLineToRelative(1.5f)
                        path.verticalLineTo(5.25f)
                        path.close()
                        // Centred at (6,18) inside the lower-left pair.
                        path.moveTo(6.75f, 17.25f)
                        path.horizontalLineToRelative(-1.5f)
                        path.verticalLineToRelative(1.5f)
                        path.horizontalLineToRelative(1.5f)
                        path.verticalLineTo(17.25f)
                        path.close()
                        // Centred at (18,6) inside the upper-right pair. No nested pair exists at
                        // the lower right, where the stepped block and the bars fill the area
                        // instead.
                        path.moveTo(18.75f, 5.25f)
                        path.horizontalLineToRelative(-1.5f)
                        path.verticalLineToRelative(1.5f)
                        path.horizontalLineToRelative(1.5f)
                        path.verticalLineTo(5.25f)
                        path.close()
                        // The node list of the whole builder goes over in one call with the single
                        // fill. Runs are not added one by one, so every run above shares that
                        // fill.
                        ImageVectorBuilder.addPath(builder, path.nodes, fill)
                        // qrCodeIcon is reassigned here so that the icon call below uses the
                        // freshly built vector on this first draw. On later draws the value
                        // already read from the cache is used.
                        qrCodeIcon = builder.build()
                        IconCache.qrCode = qrCodeIcon
                    }
                    // The same color literal is written again for the label below instead of
                    // reusing tint. A color change must be made in both places for the icon and
                    // the label to keep matching.
                    val tint = Color(0xFF4CAF50L)
                    // The icon, the spacer and the label are emitted in that order, which sets
                    // their order in the row. The size here is 28 dp, while case 1 uses 18 dp, and
                    // cases 15 and 16 pass no size at all.
                    IconSlots.icon(
                        qrCodeIcon,
                        null,
                        Modifier.size(
                            28.dp
                        ),
                        tint,
                        composer,
                        3504,
                        0
                    )
                    // This 12 dp gap is wider than the 8 dp gap used by cases 1, 15 and 16.
                    SpacerSlots.spacer(composer, Modifier.width(12.dp))
                    // Only case 0 and case 13 pass a size through app.compose.PackedTextUnits.sp (16 here, 14 in case
                    // 13), and only case 0 passes FontWeight.Bold. The trailing integers 200064 and
                    // 131026 differ from the other text calls along with those arguments, so move
                    // them together with the arguments.
                    WeightedText.text(
                        strings.qrCodeButtonText,
                        null,
                        Color(0xFF4CAF50L),
                        PackedTextUnits.sp(16),
                        FontWeight.Bold,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        200064,
                        0,
                        131026
                    )
                } else {
                    // Reached only when the test above finds the masked flags equal to 16 and
                    // composer.skipping true. In that case the composer keeps what this group drew
                    // before, and none of the icon, spacer or label calls run.
                    composer.skipToGroupEnd()
                }
            }
            // Case 1 draws the OpenInNew icon at 18 dp, an 8 dp gap and outlinedButtonText.
            1 -> {
                // Same test as case 0. For example, flags 80 mask to 16, so skipping is consulted,
                // while flags 1 mask to 1 and the branch draws.
                if (flags and 81 != 16 || !composer.skipping) {

                    // AppColors.outlinedContentColor is read once into tint and used for both the
                    // icon and the label, so within one draw they always share a color.
                    val tint = AppColors.outlinedContentColor
                    IconSlots.icon(
                        Icons.AutoMirrored.Filled.OpenInNew,
                        null,
                        Modifier.size(18.dp),
                        tint,
                        composer,
                        3504,
                        0
                    )
                    SpacerSlots.spacer(composer, Modifier.width(8.dp))
                    // The trailing integers 384, 0 and 131066 recur in every label call that
                    // passes only a string and a color. Cases 0, 13 and 24 pass different argument
                    // sets and carry different trailing integers.
                    WeightedText.text(
                        strings.outlinedButtonText,
                        null,
                        tint,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        384,
                        0,
                        131066
                    )
                } else {
                    // As in every branch, skipping here leaves both the icon and the label as they
                    // were.
                    composer.skipToGroupEnd()
                }
            }
            // Case 2 is one of seven identical branches (2, 4, 6, 8, 14, 19 and 22) that draw
            // dismissText in AppColors.mutedTextColor with no icon. A change meant for all of them
            // must be repeated in each.
            2 -> {
                if (flags and 81 != 16 || !composer.skipping) {
                    // The only argument that changes among the text-only cases is the label string
                    // or the color. Every other value stays as in this call.
                    WeightedText.text(
                        strings.dismissText,
                        null,
                        AppColors.mutedTextColor,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        384,
                        0,
                        131066
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Case 3 draws confirmText with no icon.
            3 -> {
                if (flags and 81 != 16 || !composer.skipping) {
                    // Cases 3, 5 and 7 all draw confirmText in Color.Black. They are separate copies,
                    // so keep them in step.
                    WeightedText.text(
                        strings.confirmText,
                        null,
                        Color.Black,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        384,
                        0,
                        131066
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Same output as case 2.
            4 -> {
                if (flags and 81 != 16 || !composer.skipping) {
                    WeightedText.text(
                        strings.dismissText,
                        null,
                        AppColors.mutedTextColor,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        384,
                        0,
                        131066
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Same output as case 3.
            5 -> {
                if (flags and 81 != 16 || !composer.skipping) {
                    WeightedText.text(
                        strings.confirmText,
                        null,
                        Color.Black,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        384,
                        0,
                        131066
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Same output as case 2.
            6 -> {
                if (flags and 81 != 16 || !composer.skipping) {
                    WeightedText.text(
                        strings.dismissText,
                        null,
                        AppColors.mutedTextColor,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        384,
                        0,
                        131066
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Same output as case 3, making it the third confirmText branch.
            7 -> {
                if (flags and 81 != 16 || !composer.skipping) {
                    WeightedText.text(
                        strings.confirmText,
                        null,
                        Color.Black,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        384,
                        0,
                        131066
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Same output as case 2.
            8 -> {
                if (flags and 81 != 16 || !composer.skipping) {
                    WeightedText.text(
                        strings.dismissText,
                        null,
                        AppColors.mutedTextColor,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        384,
                        0,
                        131066
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Case 9 draws accentButtonText in AppColors.accentColor. Cases 17, 20 and 21 and the
            // else branch draw exactly the same label in the same color.
            9 -> {
                if (flags and 81 != 16 || !composer.skipping) {
                    WeightedText.text(
                        strings.accentButtonText,
                        null,
                        AppColors.accentColor,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        384,
                        0,
                        131066
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Differs from case 9 only in using secondAccentButtonText.
            10 -> {
                if (flags and 81 != 16 || !composer.skipping) {
                    WeightedText.text(
                        strings.secondAccentButtonText,
                        null,
                        AppColors.accentColor,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        384,
                        0,
                        131066
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Case 11 draws primaryButtonText in Color.Black, the same color as the confirmText
            // cases 3, 5 and 7.
            11 -> {
                if (flags and 81 != 16 || !composer.skipping) {
                    WeightedText.text(
                        strings.primaryButtonText,
                        null,
                        Color.Black,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        384,
                        0,
                        131066
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Case 12 uses the muted color of the dismiss cases, but with mutedButtonText as its
            // label.
            12 -> {
                if (flags and 81 != 16 || !composer.skipping) {
                    WeightedText.text(
                        strings.mutedButtonText,
                        null,
                        AppColors.mutedTextColor,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        384,
                        0,
                        131066
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Case 13 draws smallButtonText in AppColors.smallTextColor with no icon. Of the
            // text-only cases, it alone passes a size, and it leaves the weight slot null.
            13 -> {
                if (flags and 81 != 16 || !composer.skipping) {
                    WeightedText.text(
                        strings.smallButtonText,
                        null,
                        AppColors.smallTextColor,
                        PackedTextUnits.sp(14),
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        3456,
                        0,
                        131058
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Another copy of the dismissText branch, the same as case 2.
            14 -> {
                if (flags and 81 != 16 || !composer.skipping) {
                    WeightedText.text(
                        strings.dismissText,
                        null,
                        AppColors.mutedTextColor,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        384,
                        0,
                        131066
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Cases 15 and 16 put the Add icon before the label, with both in Color.Black held in
            // one tint. The two cases differ only in the label string: iconButtonText here,
            // secondIconButtonText in case 16.
            15 -> {
                if (flags and 81 != 16 || !composer.skipping) {

                    val tint = Color.Black
                    // Unlike cases 0 and 1, this icon call passes null in the modifier slot, and
                    // its trailing integers 3120 and 4 differ from their 3504 and 0. If a size
                    // modifier is added, copy the pairing used by those cases.
                    IconSlots.icon(
                        Icons.Filled.Add,
                        null,
                        null,
                        tint,
                        composer,
                        3120,
                        4
                    )
                    // Same 8 dp gap as cases 1 and 16.
                    SpacerSlots.spacer(composer, Modifier.width(8.dp))
                    WeightedText.text(
                        strings.iconButtonText,
                        null,
                        tint,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        384,
                        0,
                        131066
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Same as case 15 except for the label.
            16 -> {
                if (flags and 81 != 16 || !composer.skipping) {

                    val tint = Color.Black
                    IconSlots.icon(
                        Icons.Filled.Add,
                        null,
                        null,
                        tint,
                        composer,
                        3120,
                        4
                    )
                    // Keep this gap equal to case 15's if the two buttons are meant to line up.
                    SpacerSlots.spacer(composer, Modifier.width(8.dp))
                    WeightedText.text(
                        strings.secondIconButtonText,
                        null,
                        tint,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        384,
                        0,
                        131066
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Same output as case 9.
            17 -> {
                if (flags and 81 != 16 || !composer.skipping) {
                    WeightedText.text(
                        strings.accentButtonText,
                        null,
                        AppColors.accentColor,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        384,
                        0,
                        131066
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Case 18 draws highlightButtonText with no icon.
            18 -> {
                if (flags and 81 != 16 || !composer.skipping) {
                    // Cases 18 and 23 are the only ones drawing text in Color.White.
                    WeightedText.text(
                        strings.highlightButtonText,
                        null,
                        Color.White,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        384,
                        0,
                        131066
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Same output as case 2.
            19 -> {
                if (flags and 81 != 16 || !composer.skipping) {
                    WeightedText.text(
                        strings.dismissText,
                        null,
                        AppColors.mutedTextColor,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        384,
                        0,
                        131066
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Same output as case 9.
            20 -> {
                if (flags and 81 != 16 || !composer.skipping) {
                    WeightedText.text(
                        strings.accentButtonText,
                        null,
                        AppColors.accentColor,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        384,
                        0,
                        131066
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Same output as case 9, like cases 17 and 20.
            21 -> {
                if (flags and 81 != 16 || !composer.skipping) {
                    WeightedText.text(
                        strings.accentButtonText,
                        null,
                        AppColors.accentColor,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        384,
                        0,
                        131066
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Same output as case 2, the last of the seven dismissText copies.
            22 -> {
                if (flags and 81 != 16 || !composer.skipping) {
                    WeightedText.text(
                        strings.dismissText,
                        null,
                        AppColors.mutedTextColor,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        384,
                        0,
                        131066
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Mirrors case 18 with secondHighlightButtonText.
            23 -> {
                if (flags and 81 != 16 || !composer.skipping) {
                    WeightedText.text(
                        strings.secondHighlightButtonText,
                        null,
                        Color.White,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        384,
                        0,
                        131066
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Case 24 alone passes 0L in the color slot, where the other label calls pass a color.
            // Its trailing integers 0, 0 and 131070 differ from the common 384, 0 and 131066, so
            // change them together if a color is added.
            24 -> {
                if (flags and 81 != 16 || !composer.skipping) {
                    WeightedText.text(
                        strings.plainButtonText,
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        131070
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Reached for any caseIndex outside 0 to 24, for example 25 or -1. The label and
                // color match case 9, so such an index draws an accent button rather than failing.
                if (flags and 81 != 16 || !composer.skipping) {
                    WeightedText.text(
                        strings.accentButtonText,
                        null,
                        AppColors.accentColor,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        384,
                        0,
                        131066
                    )
                } else {
                    // Skipping in the fallback works the same way as in the numbered cases.
                    composer.skipToGroupEnd()
                }
            }
        }
        // Returned by every branch, including those that skipped drawing through skipToGroupEnd().
        return Unit
    }

}
