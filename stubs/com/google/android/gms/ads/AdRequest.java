// Stand-in for the ads SDK's AdRequest (an ad service, not to be had here): keywords are taken
// and, with no ad server, not sent anywhere.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public Builder addKeyword(String keyword) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
