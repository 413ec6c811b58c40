// Stand-in for the consent SDK's request parameters; the stand-in consent info reads none of them.
package consent;

public final class ConsentParams {
    public static final class Builder {
        /**
         * Drops the flag the real builder keeps.
         */
        public Builder setUnderAgeOfConsent(boolean underAgeOfConsent) {
            return this;
        }

        public ConsentParams build() {
            return new ConsentParams();
        }
    }
}
