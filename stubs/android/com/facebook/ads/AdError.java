package com.facebook.ads;

/**
 * Stand-in for the Facebook Audience Network SDK's ad error.
 */
public class AdError {
}
