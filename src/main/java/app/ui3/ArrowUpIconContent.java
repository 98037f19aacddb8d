package app.ui3;

import app.locale.ButtonStrings;
import app.theme.AppColors;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Draws the upward arrow icon, coloured according to whether `index` is above 0.
 */
public final class ArrowUpIconContent implements Function2 {
    public final ButtonStrings state;
    public final int index;

    public ArrowUpIconContent(
            ButtonStrings state, int index) {
        this.state = state;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        h0.l_2 composer = (h0.l_2) composerArg;
        // Skip when the composer reports no changes.
        if ((((Number) changedArg).intValue() & 0xb) == 2) {
            h0.p_2 composerImpl = (h0.p_2) composer;
            if (composerImpl.E()) {
                composerImpl.R();
                return Unit.INSTANCE;
            }
        }
        // The icon is built once and cached.
        d1.f_2 vector = a.b_2.h;
        if (vector == null) {
            d1.e_2 builder = new d1.e_2(
                    "Filled.KeyboardArrowUp", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false,
                    96
            );
            int fillType = d1.i0_2.a;
            z0.p0_2 fill = new z0.p0_2(z0.s_2.b);
            ArrayList nodes = new ArrayList(32);
            nodes.add(new d1.o_2(7.41f, 15.41f));
            nodes.add(new d1.n_2(12.0f, 10.83f));
            nodes.add(new d1.v_2(4.59f, 4.58f));
            nodes.add(new d1.n_2(18.0f, 14.0f));
            nodes.add(new d1.v_2(-6.0f, -6.0f));
            nodes.add(new d1.v_2(-6.0f, 6.0f));
            nodes.add(d1.k_2.c);
            d1.e_2.a(builder, nodes, fill);
            vector = builder.b();
            a.b_2.h = vector;
        }
        // Only `index` > 0 gets the accent colour; index 0 gets the colour derived from
        // contentColor.
        f0.z0_2.b(
                vector, state.moveUp, null, index > 0 ? AppColors.accentColor : z0.s_2.b(AppColors.contentColor, 0.3f),
                composer, 0, 4
        );
        return Unit.INSTANCE;
    }
}
