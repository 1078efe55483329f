package ai.dordevik.anurasdk.core.internal;

import ai.dordevik.dfx.ChunkPayload;
import ai.dordevik.dfx.Collector;
import ai.dordevik.dfx.ConstraintResult;

import java.util.Map;

/** Told what the DFX extraction stage finds. */
public interface DfxPipeListenerInternal {
    /** How the current frame meets the constraints, overall and per reason. */
    void onConstraintReceived(ConstraintResult.ConstraintStatus status, Map<String, ConstraintResult.ConstraintStatus> statusMap);

    /** A chunk of the measurement was extracted by [collector]. */
    void onChunkPayloadReceived(ChunkPayload payload, Collector collector);
}
