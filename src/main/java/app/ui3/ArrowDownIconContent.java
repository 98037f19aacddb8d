package app.ui3;

import app.locale.ButtonStrings;
import app.theme.AppColors;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Draws the downward arrow icon, coloured according to `index` and the current list size.
 */
public final class ArrowDownIconContent implements Function2 {
    public final ButtonStrings state;
    public final int index;
    public final h0.a1_2 itemsState;

    public ArrowDownIconContent(
            ButtonStrings state, int index, h0.a1_2 mutableState) {
        this.state = state;
        this.index = index;
        itemsState = mutableState;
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
        d1.f_2 vector = a.a_2.d_3;
        if (vector == null) {
            d1.e_2 builder = new d1.e_2(
                    "Filled.KeyboardArrowDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false,
                    96
            );
            int fillType = d1.i0_2.a;
            z0.p0_2 fill = new z0.p0_2(z0.s_2.b);
            ArrayList nodes = new ArrayList(32);
            nodes.add(new d1.o_2(7.41f, 8.59f));
            nodes.add(new d1.n_2(12.0f, 13.17f));
            nodes.add(new d1.v_2(4.59f, -4.58f));
            nodes.add(new d1.n_2(18.0f, 10.0f));
            nodes.add(new d1.v_2(-6.0f, 6.0f));
            nodes.add(new d1.v_2(-6.0f, -6.0f));
            nodes.add(new d1.v_2(1.41f, -1.41f));
            nodes.add(d1.k_2.c);
            d1.e_2.a(builder, nodes, fill);
            vector = builder.b();
            a.a_2.d_3 = vector;
        }
        String description = state.moveDown;
        int defaultPadding = PlaylistScreenKt.DefaultPadding;
        // The accent colour applies only while `index` < size − 1, and the list is read on every
        // call. For example, with 3 items index 2 is dimmed, and an empty list dims every index.
        f0.z0_2.b(
                vector, description, null, index < ((List) itemsState.getValue()).size() - 1 ? AppColors.accentColor : z0.s_2.b(AppColors.contentColor, 0.3f),
                composer, 0, 4
        );
        return Unit.INSTANCE;
    }
}
