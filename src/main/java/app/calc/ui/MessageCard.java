package app.calc.ui;

import E.E1_2;
import E.H1_2;
import E.I1_2;
import H.U0_2;
import H.p0;
import androidx.compose.foundation.layout.b_2;

/**
 * A padded column of 16 showing the title, then the message, then the action content.
 */
public final class MessageCard implements H1.e_2 {
    public final P.a_2 action;
    public final String message;
    public final String title;

    public MessageCard(String title, String message, P.a_2 action) {
        this.title = title;
        this.message = message;
        this.action = action;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        H.p_2 composer = (H.p_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
            composer.M();
        } else {
            T.l_2 modifier = T.l_2.a;
            T.o_2 paddedModifier = b_2.d(modifier, 16);
            q.t_2 columnPolicy = q.r_2.a(q.k_2.c, composer, 0);
            int keyHash = composer.P_3;
            p0 locals = composer.n();
            T.o_2 materialized = T.a_2.d(composer, paddedModifier);
            s0.j_2.c.getClass();
            s0.n_2 nodeFactory = s0.i_2.b;
            composer.U();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.d0();
            }
            H.d_2.O(composer, s0.i_2.e, columnPolicy);
            H.d_2.O(composer, s0.i_2.d, locals);
            s0.h_2 setKeyHash = s0.i_2.f;
            if (composer.O || !I1.j_2.a(composer.H(), Integer.valueOf(keyHash))) {
                A.m_2.j(keyHash, composer, keyHash, setKeyHash);
            }
            H.d_2.O(composer, s0.i_2.c, materialized);
            U0_2 typographyLocal = I1_2.a;
            // The title and the message read different styles from the same typography local.
            B0.K_2 titleStyle = ((H1_2) composer.l(typographyLocal)).h;
            E1_2.b(this.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65534);
            B0.K_2 bodyStyle = ((H1_2) composer.l(typographyLocal)).l;
            long messageColor = ((E.m_2) composer.l(E.o_2.a)).s;
            // Only the last of the four padding values is non-zero (12). This keeps a gap between
            // the message and the action content that follows.
            T.o_2 messageModifier = b_2.g(modifier, 0.0f, 0.0f, 0.0f, 12, 7);
            E1_2.b(this.message, messageModifier, messageColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 48, 0, 65528);
            // The action is composed inside the column after both texts, so its place in the
            // output follows from this order.
            this.action.i(composer, 0);
            // Closes the column group that was opened before the texts.
            composer.q(true);
        }
        return v1.l_2.a;
    }
}
