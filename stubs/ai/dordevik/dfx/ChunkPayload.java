// Stand-in for the DFX extraction SDK (ai.dordevik.dfx, a native library no registry serves): called
// members only. There is no extraction engine: the Collector is a plain stand-in for it.
package ai.dordevik.dfx;

/** The extracted data of one chunk of a measurement, sent to the DFX cloud. */
public class ChunkPayload {
    public int chunkNumber;
    public int numberChunks;
    public double duration_s;
    public byte[] payloadData = new byte[0];
}
