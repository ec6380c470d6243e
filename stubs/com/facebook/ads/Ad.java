// Stand-in for Facebook Audience Network (no ad service here): an ad.
package com.facebook.ads;

public interface Ad {
}
