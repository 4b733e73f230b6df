package app.calc.ui;

import E.E1_2;
import E.H1_2;
import E.I1_2;

import H.X_2;
import H.p0;

import androidx.compose.foundation.layout.FillElement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

import q.Q_2;

import app.confetti.SheetItem;
import app.confetti.SheetSubItem;

import app.compose.render.ButtonKt;

/**
 * Content of a modal bottom sheet: a title, a row of item chips, a heading, and
 * the sub-items laid out in rows of two, where a lone last item gets a filler
 * next to it.
 */
public final class ModalSheetContent implements H1.f_2 {
    public final SheetItem selectedItem;
    public final H1.c_2 onItemSelected;
    public final SheetSubItem selectedSubItem;
    public final H1.c_2 onSubItemSelected;

    public ModalSheetContent(SheetItem selectedItem, H1.c_2 onItemSelected,
            SheetSubItem selectedSubItem, H1.c_2 onSubItemSelected) {
        this.selectedItem = selectedItem;
        this.onItemSelected = onItemSelected;
        this.selectedSubItem = selectedSubItem;
        this.onSubItemSelected = onSubItemSelected;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        // The three arguments arrive untyped: the sheet scope, the composer and an int of change
        // flags. The casts fail at call time if a caller passes anything else.
        q.u_2 modalSheetScope = (q.u_2) obj;
        H.p_2 composer = (H.p_2) obj2;
        int iIntValue = ((Number) obj3).intValue();
        I1.j_2.e(modalSheetScope, "$this$ModalBottomSheet");
        // The whole body is skipped when bit 0 of the flags is clear, bit 4 is set and the
        // composer allows skipping. In that case only M() runs.
        if ((iIntValue & 17) == 16 && composer.y()) {
            composer.M();
            return v1.l_2.a;
        }
        FillElement heightIn = androidx.compose.foundation.layout.c_2.a;
        T.o_2 modifierG = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.b_2.f(e1.a_2.L(heightIn, e1.a_2.G(composer)), 20, 0.0f, 2), 0.0f, 0.0f, 0.0f, 24, 7);
        q.t_2 columnMeasurePolicyA = q.r_2.a(q.k_2.c, composer, 0);
        int i = composer.P_3;
        p0 compositionContext = composer.n();
        T.o_2 modifierD = T.a_2.d(composer, modifierG);
        s0.j_2.c.getClass();
        s0.n_2 composeNodeFactory = s0.i_2.b;
        // Each U() opens a layout node that a later q(true) closes, and each R(key) opens a group
        // that a later q(false) closes. Adding or dropping either call without its partner breaks
        // the nesting.
        composer.U();
        if (composer.O) {
            composer.m(composeNodeFactory);
        } else {
            composer.d0();
        }
        s0.h_2 composeNodeSetter = s0.i_2.e;
        H.d_2.O(composer, composeNodeSetter, columnMeasurePolicyA);
        s0.h_2 composeNodeSetter2 = s0.i_2.d;
        H.d_2.O(composer, composeNodeSetter2, compositionContext);
        s0.h_2 composeNodeSetter3 = s0.i_2.f;
        // The node setter for key i runs only on first insertion or when the stored value no
        // longer equals i.
        if (composer.O || !I1.j_2.a(composer.H(), Integer.valueOf(i))) {
            A.m_2.j(i, composer, i, composeNodeSetter3);
        }
        s0.h_2 composeNodeSetter4 = s0.i_2.c;
        H.d_2.O(composer, composeNodeSetter4, modifierD);
        E1_2.b(e1.a_2.I(2131296262, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((H1_2) composer.l(I1_2.a)).h, composer, 0, 0, 65534);
        q.h_2 spacingDp = new q.h_2(8);
        T.o_2 modifierF = androidx.compose.foundation.layout.b_2.f(heightIn, 0.0f, 10, 1);
        T.f_2 alignment2 = T.b_2.m;
        q.P_2 columnMeasurePolicyA2 = q.O_2.a(spacingDp, alignment2, composer, 6);
        int i2 = composer.P_3;
        p0 compositionContext2 = composer.n();
        T.o_2 modifierD2 = T.a_2.d(composer, modifierF);
        composer.U();
        if (composer.O) {
            composer.m(composeNodeFactory);
        } else {
            composer.d0();
        }
        H.d_2.O(composer, composeNodeSetter, columnMeasurePolicyA2);
        H.d_2.O(composer, composeNodeSetter2, compositionContext2);
        if (composer.O || !I1.j_2.a(composer.H(), Integer.valueOf(i2))) {
            A.m_2.j(i2, composer, i2, composeNodeSetter3);
        }
        H.d_2.O(composer, composeNodeSetter4, modifierD2);
        Q_2 alignmentHelper2 = Q_2.a;
        composer.R(2033265242);
        Iterator it = SheetItem.items.iterator();
        T.l_2 arrangement = T.l_2.a;
        X_2 emptyKey = H.l_2.a;
        while (it.hasNext()) {
            SheetItem sheetItem = (SheetItem) it.next();
            String strI = e1.a_2.I(sheetItem.labelRes, composer);
            // Selection is by identity, so only the exact SheetItem instance passed in is
            // highlighted.
            boolean z = this.selectedItem == sheetItem;
            composer.R(-73510600);
            boolean zChanged = composer.g(this.onItemSelected) | composer.g(sheetItem);
            Object objRememberedValue = composer.H();
            // The click action is rebuilt and stored only when the callback or the item changed,
            // or when nothing is stored yet. Otherwise the stored action is reused.
            if (zChanged || objRememberedValue == emptyKey) {
                objRememberedValue = new CopyAction(this.onItemSelected, 1, sheetItem);
                composer.a0(objRememberedValue);
            }
            H1.a_2 action = (H1.a_2) objRememberedValue;
            composer.q(false);
            ButtonKt.itemChip(strI, z, action, Q_2.a(alignmentHelper2, arrangement), composer, 0);
        }
        composer.q(false);
        composer.q(true);
        String strI2 = e1.a_2.I(2131296401, composer);
        B0.K_2 textStyle = ((H1_2) composer.l(I1_2.a)).h;
        E1_2.b(strI2, androidx.compose.foundation.layout.b_2.g(arrangement, 0.0f, 6, 0.0f, 0.0f, 13), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65532);
        composer.R(2108920387);
        // Split the sub-items into rows of at most two.
        C1.a_2 entries = SheetSubItem.entries;
        I1.j_2.e(entries, "<this>");
        ArrayList rows;
        // For example, 5 sub-items give 2 full rows plus 1 partial row, so the capacity is 3 and
        // the rows are [0,1], [2,3], [4]. Zero sub-items give no rows.
        if ((Object) entries instanceof RandomAccess) {
            int size = entries.a();
            int fullRows = size / 2;
            int partialRow = size % 2 == 0 ? 0 : 1;
            rows = new ArrayList<>(fullRows + partialRow);
            // The start >= 0 test ends the loop if start += 2 overflows past Integer.MAX_VALUE.
            for (int start = 0; start >= 0 && start < size; start += 2) {
                int remaining = size - start;
                if (2 <= remaining) {
                    remaining = 2;
                }
                ArrayList row = new ArrayList<>(remaining);
                for (int offset = 0; offset < remaining; offset++) {
                    row.add(entries.get(offset + start));
                }
                rows.add(row);
            }
        } else {
            rows = new ArrayList<>();
            Iterator source = entries.iterator();
            I1.j_2.e(source, "iterator");
            Iterator rowIterator;
            // An empty source uses w1.r_2.d directly, so the windowing iterator is built only when
            // there is at least one item.
            if (!source.hasNext()) {
                rowIterator = w1.r_2.d;
            } else {
                rowIterator = a.a_2.H(new w1.y_2(source, null));
            }
            while (rowIterator.hasNext()) {
                rows.add((List) rowIterator.next());
            }
        }
        for (List list : (ArrayList<List>) rows) {
            q.b_2 columnScopeMarker = q.k_2.a;
            q.h_2 spacingDp2 = new q.h_2(8);
            T.o_2 modifierG2 = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.a, 0.0f, 8, 0.0f, 0.0f, 13);
            q.P_2 columnMeasurePolicyA3 = q.O_2.a(spacingDp2, alignment2, composer, 6);
            int i3 = composer.P_3;
            p0 compositionContext3 = composer.n();
            T.o_2 modifierD3 = T.a_2.d(composer, modifierG2);
            s0.j_2.c.getClass();
            s0.n_2 composeNodeFactory2 = s0.i_2.b;
            composer.U();
            if (composer.O) {
                composer.m(composeNodeFactory2);
            } else {
                composer.d0();
            }
            H.d_2.O(composer, s0.i_2.e, columnMeasurePolicyA3);
            H.d_2.O(composer, s0.i_2.d, compositionContext3);
            s0.h_2 composeNodeSetter5 = s0.i_2.f;
            if (composer.O || !I1.j_2.a(composer.H(), Integer.valueOf(i3))) {
                A.m_2.j(i3, composer, i3, composeNodeSetter5);
            }
            H.d_2.O(composer, s0.i_2.c, modifierD3);
            composer.R(-73493387);
            for (SheetSubItem sheetSubItem : (List<SheetSubItem>) list) {
                // Selection follows the same identity rule as the item chips.
                boolean z2 = this.selectedSubItem == sheetSubItem;
                composer.R(-2072988969);
                boolean zChanged2 = composer.g(this.onSubItemSelected) | composer.g(sheetSubItem);
                Object objRememberedValue2 = composer.H();
                if (zChanged2 || objRememberedValue2 == emptyKey) {
                    objRememberedValue2 = new CopyAction(this.onSubItemSelected, 2, sheetSubItem);
                    composer.a0(objRememberedValue2);
                }
                H1.a_2 action2 = (H1.a_2) objRememberedValue2;
                composer.q(false);
                ButtonKt.subItemChip(sheetSubItem, z2, action2, Q_2.a(alignmentHelper2, arrangement), composer, 0);
            }
            composer.q(false);
            composer.R(-73483430);
            // A lone last item gets a filler with the same modifier a chip gets, which stands in
            // for the missing second chip.
            if (list.size() == 1) {
                q.c_2.a(composer, Q_2.a(alignmentHelper2, arrangement));
            }
            composer.q(false);
            composer.q(true);
        }
        composer.q(false);
        composer.q(true);
        return v1.l_2.a;
    }
}
