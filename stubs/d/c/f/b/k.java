// Plain stand-in for the share dialog service: link content to share, under the short name the app
// uses.
package d.c.f.b;

import android.net.Uri;

public final class k {
    /** The quote text. */
    public final String quote;
    /** The link. */
    public final Uri link;

    private k(String quote, Uri link) {
        this.quote = quote;
        this.link = link;
    }

    /** Builder: j the quote text, a the link. */
    public static final class a_2 {
        public String j;
        public Uri a;

        public k a() {
            return new k(j, a);
        }
    }
}
