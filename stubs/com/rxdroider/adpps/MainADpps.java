/*
 * Stand-in for the MainADpps class of the com.rxdroider.adpps ad SDK, the launcher screen's
 * variant of ActivityADpps. It adds nothing to it.
 */
package com.rxdroider.adpps;

public class MainADpps extends ActivityADpps {
}
