package app.ui3

import androidx.compose.foundation.layout.d_2
import h0.E
import h0.R
import app.locale.ButtonStrings
import app.theme.AppColors
import f0.o4_2
import f0.b

/**
 * One instance draws the content for a single button, picked by caseIndex when the instance is
 * built. caseIndex is a val, so an instance never switches branches. Indices 0 to 24 each have
 * their own branch; any other value, negatives included, falls to the last branch.
 */
class ButtonContentLambda(
    @JvmField val strings: ButtonStrings,
    @JvmField val caseIndex: Int,
) : j5.f_2 {

    /**
     * All three arguments arrive untyped and are cast below, so arguments of other types fail with
     * ClassCastException before anything is drawn. Every path ends by returning v4.o_2.a.
     */
    override fun invoke(
        scopeArg: Any,
        composerArg: Any,
        flagsArg: Any,
    ): Any {
        val scope = scopeArg as t.r0_2
        val composer = composerArg as h0.l_2
        // flagsArg may be any Number. toInt() keeps only the low 32 bits of a Long, and the mask 81
        // tested below reads nothing above the low 7 bits.
        val flags = (flagsArg as Number).toInt()

        // Each branch skips its content when the composer reports that it may be skipped.
        when (caseIndex) {
            0 -> {
                // Kotlin binds the infix and tighter than !=, so this reads (flags and 81) != 16.
                // E() is consulted only when the masked value is exactly 16. For example, flags 16
                // and flags 48 both give 16 and ask E(). Flags 17 gives 17 and flags 0 gives 0,
                // and both draw without asking.
                if (flags and 81 != 16 || !(composer as h0.p_2).E()) {

                    // Builds the QR code icon once and caches it.
                    var qrCodeIcon = l5.a_2.e
                    // The built icon is stored in l5.a_2.e at the end of this block. Any later
                    // call that finds that field non-null skips the path building, so edits to the
                    // path below take effect only while the field is still null.
                    if (qrCodeIcon == null) {
                        // Every coordinate handed to path below lies between 0 and 24, within the
                        // 24.0f values given here.
                        val builder = d1.e_2("Filled.QrCode2", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val defaultFillType = d1.i0_2.a
                        val fill = z0.p0_2(z0.s_2.b)
                        val path = d1.g_2(0)
                        // The path is written as 20 runs, each opened by i and closed by b. Keep
                        // each run whole when editing.
                        path.i(15.0f, 21.0f)
                        path.f(-2.0f)
                        path.n(-2.0f)
                        path.f(2.0f)
                        path.m(21.0f)
                        path.b()
                        path.i(13.0f, 14.0f)
                        path.f(-2.0f)
                        path.n(5.0f)
                        path.f(2.0f)
                        path.m(14.0f)
                        path.b()
                        path.i(21.0f, 12.0f)
                        path.f(-2.0f)
                        path.n(4.0f)
                        path.f(2.0f)
                        path.m(12.0f)
                        path.b()
                        path.i(19.0f, 10.0f)
                        path.f(-2.0f)
                        path.n(2.0f)
                        path.f(2.0f)
                        path.m(10.0f)
                        path.b()
                        path.i(7.0f, 12.0f)
                        path.e(5.0f)
                        path.n(2.0f)
                        path.f(2.0f)
                        path.m(12.0f)
                        path.b()
                        path.i(5.0f, 10.0f)
                        path.e(3.0f)
                        path.n(2.0f)
                        path.f(2.0f)
                        path.m(10.0f)
                        path.b()
                        path.i(12.0f, 5.0f)
                        path.f(2.0f)
                        path.m(3.0f)
                        path.f(-2.0f)
                        path.m(5.0f)
                        path.b()
                        path.i(4.5f, 4.5f)
                        path.n(3.0f)
                        path.f(3.0f)
                        path.n(-3.0f)
                        path.e(4.5f)
                        path.b()
                        path.i(9.0f, 9.0f)
                        path.e(3.0f)
                        path.m(3.0f)
                        path.f(6.0f)
                        path.m(9.0f)
                        path.b()
                        path.i(4.5f, 16.5f)
                        path.n(3.0f)
                        path.f(3.0f)
                        path.n(-3.0f)
                        path.e(4.5f)
                        path.b()
                        path.i(9.0f, 21.0f)
                        path.e(3.0f)
                        path.n(-6.0f)
                        path.f(6.0f)
                        path.m(21.0f)
                        path.b()
                        path.i(16.5f, 4.5f)
                        path.n(3.0f)
                        path.f(3.0f)
                        path.n(-3.0f)
                        path.e(16.5f)
                        path.b()
                        path.i(21.0f, 9.0f)
                        path.f(-6.0f)
                        path.m(3.0f)
                        path.f(6.0f)
                        path.m(9.0f)
                        path.b()
                        path.i(19.0f, 19.0f)
                        path.n(-3.0f)
                        path.h(-4.0f, 0.0f)
                        path.n(2.0f)
                        path.f(2.0f)
                        path.n(3.0f)
                        path.f(4.0f)
                        path.n(-2.0f)
                        path.e(19.0f)
                        path.b()
                        path.i(17.0f, 12.0f)
                        path.h(-4.0f, 0.0f)
                        path.n(2.0f)
                        path.f(4.0f)
                        path.m(12.0f)
                        path.b()
                        path.i(13.0f, 10.0f)
                        path.e(7.0f)
                        path.n(2.0f)
                        path.f(2.0f)
                        path.n(2.0f)
                        path.f(2.0f)
                        path.n(-2.0f)
                        path.f(2.0f)
                        path.m(10.0f)
                        path.b()
                        path.i(14.0f, 9.0f)
                        path.m(7.0f)
                        path.f(-2.0f)
                        path.m(5.0f)
                        path.f(-2.0f)
                        path.n(4.0f)
                        path.g(14.0f, 9.0f)
                        path.b()
                        path.i(6.75f, 5.25f)
                        path.f(-1.5f)
                        path.n(1.5f)
                        path.f(1.5f)
                        path.m(5.25f)
                        path.b()
                        path.i(6.75f, 17.25f)
                        path.f(-1.5f)
                        path.n(1.5f)
                        path.f(1.5f)
                        path.m(17.25f)
                        path.b()
                        path.i(18.75f, 5.25f)
                        path.f(-1.5f)
                        path.n(1.5f)
                        path.f(1.5f)
                        path.m(5.25f)
                        path.b()
                        d1.e_2.a(builder, path.d, fill)
                        qrCodeIcon = builder.b()
                        // This write is what turns the null check above into a build-once step.
                        // Without it the path would be rebuilt on every call.
                        l5.a_2.e = qrCodeIcon
                    }
                    // The label below repeats this colour literal instead of reusing tint. Change
                    // both together so the icon and the text stay matched.
                    val tint = z0.i0_2.c(0xFF4CAF50L)
                    // Here the icon call passes a modifier and ends with 3504 and 0. Cases 15 and
                    // 16 pass null in that slot and end with 3120 and 4. The trailing integers go
                    // with that choice, so copy them along with it.
                    f0.z0_2.b(
                        qrCodeIcon,
                        null,
                        d_2.j(
                            t0.k_2.a,
                            28
                        ),
                        tint,
                        composer,
                        3504,
                        0
                    )
                    // Case 0 uses 28 for the icon and 12 here. Case 1 uses 18 for the icon and 8
                    // here, and cases 15 and 16 pass no icon size and use 8 here.
                    a.a_2.h(composer, d_2.m(t0.k_2.a, 12))
                    // Only case 0 and case 13 pass a size through x3.a_2.A (16 here, 14 in case
                    // 13), and only case 0 passes b2.m_2.i. The trailing integers 200064 and
                    // 131026 differ from the other text calls along with those arguments, so move
                    // them together with the arguments.
                    o4_2.b(
                        strings.qrCodeButtonText,
                        null,
                        z0.i0_2.c(0xFF4CAF50L),
                        x3.a_2.A(16),
                        b2.m_2.i,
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
                    (composer as h0.p_2).R()
                }
            }
            1 -> {
                if (flags and 81 != 16 || !(composer as h0.p_2).E()) {

                    // In this branch the icon and the label share this one tint, so they always
                    // match.
                    val tint = AppColors.outlinedContentColor
                    f0.z0_2.b(
                        x3.a_2.u(),
                        null,
                        d_2.j(t0.k_2.a, 18),
                        tint,
                        composer,
                        3504,
                        0
                    )
                    a.a_2.h(composer, d_2.m(t0.k_2.a, 8))
                    // 384 and 131066 are the trailing values used by every text call here that
                    // passes only a colour. Cases 0, 13 and 24 use other values because they pass
                    // different arguments.
                    o4_2.b(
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
                    (composer as h0.p_2).R()
                }
            }
            2 -> {
                if (flags and 81 != 16 || !(composer as h0.p_2).E()) {
                    // Cases 2, 4, 6, 8, 14, 19 and 22 are separate copies of this same dismiss
                    // label in mutedTextColor. A change to one has to be repeated in the others to
                    // keep them alike.
                    o4_2.b(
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
                    (composer as h0.p_2).R()
                }
            }
            3 -> {
                if (flags and 81 != 16 || !(composer as h0.p_2).E()) {
                    // Cases 3, 5 and 7 all draw confirmText in z0.s_2.b. They are separate copies,
                    // so keep them in step.
                    o4_2.b(
                        strings.confirmText,
                        null,
                        z0.s_2.b,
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
                    (composer as h0.p_2).R()
                }
            }
            4 -> {
                if (flags and 81 != 16 || !(composer as h0.p_2).E()) {
                    o4_2.b(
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
                    (composer as h0.p_2).R()
                }
            }

            5 -> {
                if (flags and 81 != 16 || !(composer as h0.p_2).E()) {
                    o4_2.b(
                        strings.confirmText,
                        null,
                        z0.s_2.b,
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
                    (composer as h0.p_2).R()
                }
            }
            6 -> {
                if (flags and 81 != 16 || !(composer as h0.p_2).E()) {
                    o4_2.b(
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
                    (composer as h0.p_2).R()
                }
            }
            7 -> {
                if (flags and 81 != 16 || !(composer as h0.p_2).E()) {
                    o4_2.b(
                        strings.confirmText,
                        null,
                        z0.s_2.b,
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
                    (composer as h0.p_2).R()
                }
            }
            8 -> {
                if (flags and 81 != 16 || !(composer as h0.p_2).E()) {
                    o4_2.b(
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
                    (composer as h0.p_2).R()
                }
            }
            9 -> {
                if (flags and 81 != 16 || !(composer as h0.p_2).E()) {
                    // Cases 9, 17, 20, 21 and the fallback branch all draw accentButtonText in
                    // accentColor. An unknown caseIndex therefore looks the same as these cases.
                    o4_2.b(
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
                    (composer as h0.p_2).R()
                }
            }
            10 -> {
                if (flags and 81 != 16 || !(composer as h0.p_2).E()) {
                    // Only this case shows secondAccentButtonText. It shares its colour with the
                    // accentButtonText cases.
                    o4_2.b(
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
                    (composer as h0.p_2).R()
                }
            }
            11 -> {
                if (flags and 81 != 16 || !(composer as h0.p_2).E()) {
                    o4_2.b(
                        strings.primaryButtonText,
                        null,
                        z0.s_2.b,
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
                    (composer as h0.p_2).R()
                }
            }
            12 -> {
                if (flags and 81 != 16 || !(composer as h0.p_2).E()) {
                    o4_2.b(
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
                    (composer as h0.p_2).R()
                }
            }
            13 -> {
                if (flags and 81 != 16 || !(composer as h0.p_2).E()) {
                    // Besides case 0, this is the only text call that passes a size. Its trailing
                    // integers 3456 and 131058 differ from 384 and 131066 together with that size.
                    o4_2.b(
                        strings.smallButtonText,
                        null,
                        AppColors.smallTextColor,
                        x3.a_2.A(14),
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
                    (composer as h0.p_2).R()
                }
            }
            14 -> {
                if (flags and 81 != 16 || !(composer as h0.p_2).E()) {
                    o4_2.b(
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
                    (composer as h0.p_2).R()
                }
            }
            15 -> {
                if (flags and 81 != 16 || !(composer as h0.p_2).E()) {

                    val tint = z0.s_2.b
                    // Cases 15 and 16 draw the same icon with the same tint and gap. They differ
                    // only in the label string.
                    f0.z0_2.b(
                        android.support.v4.media.session.b_2.x(),
                        null,
                        null,
                        tint,
                        composer,
                        3120,
                        4
                    )
                    a.a_2.h(composer, d_2.m(t0.k_2.a, 8))
                    o4_2.b(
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
                    (composer as h0.p_2).R()
                }
            }
            16 -> {
                if (flags and 81 != 16 || !(composer as h0.p_2).E()) {

                    val tint = z0.s_2.b
                    f0.z0_2.b(
                        android.support.v4.media.session.b_2.x(),
                        null,
                        null,
                        tint,
                        composer,
                        3120,
                        4
                    )
                    a.a_2.h(composer, d_2.m(t0.k_2.a, 8))
                    o4_2.b(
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
                    (composer as h0.p_2).R()
                }
            }
            17 -> {
                if (flags and 81 != 16 || !(composer as h0.p_2).E()) {
                    o4_2.b(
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
                    (composer as h0.p_2).R()
                }
            }
            18 -> {
                if (flags and 81 != 16 || !(composer as h0.p_2).E()) {
                    // Cases 18 and 23 are the only ones drawing text in z0.s_2.c.
                    o4_2.b(
                        strings.highlightButtonText,
                        null,
                        z0.s_2.c,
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
                    (composer as h0.p_2).R()
                }
            }
            19 -> {
                if (flags and 81 != 16 || !(composer as h0.p_2).E()) {
                    o4_2.b(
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
                    (composer as h0.p_2).R()
                }
            }
            20 -> {
                if (flags and 81 != 16 || !(composer as h0.p_2).E()) {
                    o4_2.b(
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
                    (composer as h0.p_2).R()
                }
            }
            21 -> {
                if (flags and 81 != 16 || !(composer as h0.p_2).E()) {
                    o4_2.b(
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
                    (composer as h0.p_2).R()
                }
            }
            22 -> {
                if (flags and 81 != 16 || !(composer as h0.p_2).E()) {
                    o4_2.b(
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
                    (composer as h0.p_2).R()
                }
            }
            23 -> {
                if (flags and 81 != 16 || !(composer as h0.p_2).E()) {
                    o4_2.b(
                        strings.secondHighlightButtonText,
                        null,
                        z0.s_2.c,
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
                    (composer as h0.p_2).R()
                }
            }
            24 -> {
                if (flags and 81 != 16 || !(composer as h0.p_2).E()) {
                    // This is the only text call that passes 0L where the others pass a colour.
                    // Its trailing integers are 0 and 131070 to match.
                    o4_2.b(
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
                    (composer as h0.p_2).R()
                }
            }
            else -> {
                // Reached for any caseIndex below 0 or above 24. It draws the accent label instead
                // of failing, so a bad index gives no error.
                if (flags and 81 != 16 || !(composer as h0.p_2).E()) {
                    o4_2.b(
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
                    (composer as h0.p_2).R()
                }
            }
        }
        // Returned by every branch, including those that skipped drawing through R().
        return v4.o_2.a
    }

}
