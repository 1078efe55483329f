// Stand-in for MediaPipe (com.google.mediapipe legacy solutions and components), which no registry
// serves: called members only. There is no face model here, so a face mesh finds no face.
package com.google.mediapipe.solutioncore;

import com.google.mediapipe.framework.Packet;

import java.util.List;

public class OutputHandler<T extends SolutionResult> {
    public interface OutputConverter<T> {
        T convert(List<Packet> packets);
    }
}
