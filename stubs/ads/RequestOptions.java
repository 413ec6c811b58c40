// Stand-in for the ad SDK's ad request; it carries nothing.
package ads;

public final class RequestOptions {
    public static final class Builder {
        public RequestOptions build() {
            return new RequestOptions();
        }
    }
}
