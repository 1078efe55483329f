// Stand-in for the DFX extraction SDK (ai.dordevik.dfx, a native library no registry serves): called
// members only. There is no extraction engine: the Collector is a plain stand-in for it.
package ai.dordevik.dfx;

/** A video frame handed to the extraction engine. */
public class Frame {
}
