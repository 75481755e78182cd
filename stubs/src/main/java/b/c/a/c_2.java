// Stand-in for the image loader: a request that puts a drawable resource into an ImageView at once.
package b.c.a;

import android.content.Context;
import android.widget.ImageView;

public class c_2 {

    private final Context context;
    private Integer resourceId;

    private c_2(Context context) {
        this.context = context;
    }

    public static c_2 b(Context context) {
        return new c_2(context);
    }

    public c_2 a(Integer resourceId) {
        this.resourceId = resourceId;
        return this;
    }

    public void a(ImageView view) {
        view.setImageDrawable(context.getDrawable(resourceId));
    }
}
