// appcompat's ListPopupWindow under the name the decompiled files use: its settings as fields (N anchor, D width, O item click, K gravity), applied on show.
package n;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import androidx.appcompat.widget.ListPopupWindow;

public class D0_2 extends ListPopupWindow {
    public View N;
    public int D = ViewGroup.LayoutParams.WRAP_CONTENT;
    public AdapterView.OnItemClickListener O;
    public int K;

    public D0_2(Context context) {
        super(context);
    }

    // setAdapter
    public void o(ListAdapter adapter) {
        setAdapter(adapter);
    }

    // setModal(true)
    public void r() {
        setModal(true);
    }

    @Override
    public void show() {
        setAnchorView(N);
        setWidth(D);
        setOnItemClickListener(O);
        setDropDownGravity(K);
        super.show();
    }
}
