// Stand-in for Fabric's Kit, which no registry here serves: a kit handed to Fabric.Builder.
package io.fabric.sdk.android;

/** A kit Fabric is built with. */
public abstract class Kit {
}
