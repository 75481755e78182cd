// Stand-in for the in-app billing library's purchase details.
package b.b.a.a.a;

import java.util.Date;

public class l {

    /** The purchase time. */
    public Date d;

    public l(Date purchaseTime) {
        d = purchaseTime;
    }
}
