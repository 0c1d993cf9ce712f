// Stand-in for androidx.appcompat's menu internals, under the obfuscated names the code uses (c: the list adapter over a menu).
package androidx.appcompat.view.menu;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/** Lists a menu's items, one text row each. */
public class c extends BaseAdapter {
    public final d a;

    public c(d menu) {
        this.a = menu;
    }

    @Override
    public int getCount() {
        return a.size();
    }

    @Override
    public Object getItem(int position) {
        return a.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        view.setText(a.getItem(position).getTitle());
        return view;
    }
}
