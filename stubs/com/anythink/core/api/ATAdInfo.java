// Stand-in for the AnyThink ad SDK (not the real SDK): plain and successful, for running the project.
package com.anythink.core.api;

/** The ad that a callback is about. */
public class ATAdInfo {
}
