package ai.dordevik.anurasdk.face.mediapipe.solutions

/** The SDK's face mesh: MediaPipe's FaceMesh solution. */
typealias FaceMesh = com.google.mediapipe.solutions.facemesh.FaceMesh

/** Landmarks of the faces a [FaceMesh] found in one image. */
typealias FaceMeshResult = com.google.mediapipe.solutions.facemesh.FaceMeshResult
