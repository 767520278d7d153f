/*
 * Supplies edge-specific geometry and gesture tests for a SideSheetBehavior sheet. Each method
 * switches on edge, using left-side values such as leftMargin, getRight and the coordinator's left
 * for 0, and their right-side mirrors otherwise. The methods build on one another: d scales a
 * position between l() and j(), u compares the sheet with a midpoint built from j(), and n reuses
 * j() for the right edge. All other inputs come from the behavior's fields m, n, o, l and k, read
 * at call time, so results follow any change to them.
 */
package app.sidesheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

import t3.e_2;

public final class SideSheetDragCallback extends e_2 {
    // 0 for a sheet on the left edge, any other value for the right edge
    public final int edge;

    public final SideSheetBehavior behavior;

    public SideSheetDragCallback(SideSheetBehavior sheetBehavior, int edge) {
        super();
        this.edge = edge;
        this.behavior = sheetBehavior;
    }

    @Override
    public final void D(ViewGroup.MarginLayoutParams marginLayoutParams, int x2, int vLeft) {
        switch (this.edge) {
            case 0:
                if (x2 <= this.behavior.m) {
                    marginLayoutParams.leftMargin = vLeft;
                    return;
                }
                return;
            default:
                int i = this.behavior.m;
                if (x2 <= i) {
                    marginLayoutParams.rightMargin = i - x2;
                    return;
                }
                return;
        }
    }

    @Override
    public final int c(ViewGroup.MarginLayoutParams marginLayoutParams) {
        switch (this.edge) {
            case 0:
                return marginLayoutParams.leftMargin;
            default:
                return marginLayoutParams.rightMargin;
        }
    }

    @Override
    public final float d(int i) {
        switch (this.edge) {
            case 0:
                float f = (float) l();
                return (((float) i) - f) / (j() - f);
            default:
                float sheetEdge = this.behavior.m;
                return (sheetEdge - i) / (sheetEdge - j());
        }
    }

    @Override
    public final int j() {
        switch (this.edge) {
            case 0:
                SideSheetBehavior sideSheetBehavior = this.behavior;
                return Math.max(0, sideSheetBehavior.n + sideSheetBehavior.o);
            default:
                SideSheetBehavior sideSheetBehavior2 = this.behavior;
                return Math.max(0, (sideSheetBehavior2.m - sideSheetBehavior2.l) - sideSheetBehavior2.o);
        }
    }

    @Override
    public final int l() {
        switch (this.edge) {
            case 0:
                SideSheetBehavior sideSheetBehavior = this.behavior;
                return (-sideSheetBehavior.l) - sideSheetBehavior.o;
            default:
                return this.behavior.m;
        }
    }

    @Override
    public final int m() {
        switch (this.edge) {
            case 0:
                return this.behavior.o;
            default:
                return this.behavior.m;
        }
    }

    @Override
    public final int n() {
        switch (this.edge) {
            case 0:
                return -this.behavior.l;
            default:
                return j();
        }
    }

    @Override
    public final int o(View view) {
        switch (this.edge) {
            case 0:
                return view.getRight() + this.behavior.o;
            default:
                return view.getLeft() - this.behavior.o;
        }
    }

    @Override
    public final int p(CoordinatorLayout coordinatorLayout) {
        switch (this.edge) {
            case 0:
                return coordinatorLayout.getLeft();
            default:
                return coordinatorLayout.getRight();
        }
    }

    @Override
    public final int q() {
        switch (this.edge) {
            case 0:
                return 1;
            default:
                return 0;
        }
    }

    @Override
    public final boolean t(float f) {
        switch (this.edge) {
            case 0:
                return f > 0.0f;
            default:
                return f < 0.0f;
        }
    }

    @Override
    public final boolean u(View sheet) {
        switch (this.edge) {
            case 0:
                return sheet.getRight() < (j() - l()) / 2;
            default:
                int left = sheet.getLeft();
                return left > ((j() + this.behavior.m) / 2);
        }
    }

    @Override
    public final boolean v(float f, float f2) {
        switch (this.edge) {
            case 0:
                if (Math.abs(f) > Math.abs(f2) && Math.abs(f) > 500) {
                    return true;
                }
                return false;
            default:
                if (Math.abs(f) > Math.abs(f2) && Math.abs(f) > 500) {
                    return true;
                }
                return false;
        }
    }

    @Override
    public final boolean z(View view, float f) {
        switch (this.edge) {
            case 0:
                SideSheetBehavior sideSheetBehavior = this.behavior;
                sideSheetBehavior.getClass();
                return Math.abs(((float) view.getLeft()) + (f * sideSheetBehavior.k)) > 0.5f;
            default:
                SideSheetBehavior sideSheetBehavior2 = this.behavior;
                sideSheetBehavior2.getClass();
                return Math.abs(((float) view.getRight()) + (f * sideSheetBehavior2.k)) > 0.5f;
        }
    }
}
