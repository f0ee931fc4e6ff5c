// Stand-in for the AnyThink ad SDK (not the real SDK): plain and successful, for running the project.
package com.anythink.core.api;

/** Why a load or a show failed; this stand-in never fails. */
public class AdError {
}
