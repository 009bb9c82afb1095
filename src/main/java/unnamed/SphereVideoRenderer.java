/*
 * Builds the GL texture and sphere geometry for spherical video. createSurfaceTexture needs a
 * current OpenGL ES context and compiles the shader and creates the texture that frames are
 * delivered to. For each frame about to be rendered, the release time is stored against the
 * presentation time, and a new SphereMesh is stored under that release time only when the stereo
 * mode or projection bytes change. Rotations are kept in orientationState, and reset drops stored
 * timestamps and rotations.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.media.MediaFormat;
import android.opengl.GLES20;
import android.text.TextUtils;

import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SphereVideoRenderer implements OnFormatChangedListener, CameraOrientationListener {
    /**
     * Projection bytes of the latest frame format, compared with each new frame's bytes to detect
     * a change.
     */
    public byte[] mediaData;
    public SurfaceTexture surfaceTexture;
    public int textureId;
    public final AtomicBoolean frameAvailable = new AtomicBoolean();
    public final AtomicBoolean updatePending = new AtomicBoolean(true);
    public final SphereShader sphereShader = new SphereShader();
    public final RotationHistory orientationState = new RotationHistory();
    public final TimestampedRingBuffer<Long> timestamps = new TimestampedRingBuffer<>();
    public final TimestampedRingBuffer<SphereMesh> meshes = new TimestampedRingBuffer<>();
    public final float[] viewMatrix = new float[16];
    public final float[] projectionMatrix = new float[16];
    /**
     * Stereo mode used when a frame's format gives -1; volatile, so a write from any thread is
     * visible to the frame callback.
     */
    public volatile int fallbackMode = 0;
    /**
     * Starts at -1, so the first frame builds a mesh unless its mode also resolves to -1 and it
     * has no projection data.
     */
    public int currentMode = -1;

    @Override
    public void addRotation(long timestampUs, float[] rotation) {
        this.orientationState.rotations.add(timestampUs, rotation);
    }

    @Override
    public void reset() {
        this.timestamps.clear();
        RotationHistory holder = this.orientationState;
        holder.rotations.clear();
        holder.active = false;
        this.updatePending.set(true);
    }

    public SurfaceTexture createSurfaceTexture() {
        GLES20.glClearColor(0.5F, 0.5F, 0.5F, 1.0F);
        GlHelper.checkError();
        SphereShader shader = this.sphereShader;
        String[] vertexSource = SphereShader.VERTEX_SHADER;
        String[] fragmentSource = SphereShader.FRAGMENT_SHADER;
        // The program handle is assigned inside the argument, before the uMvpMatrix lookup, so
        // every following location lookup reads the new program.
        shader.mvpMatrixHandle = GLES20.glGetUniformLocation(shader.program = GlHelper.compileProgram(TextUtils.join("\n", vertexSource),
                TextUtils.join("\n", fragmentSource)), "uMvpMatrix");
        shader.texMatrixHandle = GLES20.glGetUniformLocation(shader.program, "uTexMatrix");
        shader.positionHandle = GLES20.glGetAttribLocation(shader.program, "aPosition");
        shader.texCoordsHandle = GLES20.glGetAttribLocation(shader.program, "aTexCoords");
        shader.textureHandle = GLES20.glGetUniformLocation(shader.program, "uTexture");
        GlHelper.checkError();
        // One texture name is generated, configured and then wrapped by the SurfaceTexture, whose
        // new frames are reported to SurfaceFrameListener.
        int[] textures = new int[1];
        GLES20.glGenTextures(1, IntBuffer.wrap(textures));
        GLES20.glBindTexture(36197, textures[0]);
        GLES20.glTexParameteri(36197, 10241, 9729);
        GLES20.glTexParameteri(36197, 10240, 9729);
        GLES20.glTexParameteri(36197, 10242, 33071);
        GLES20.glTexParameteri(36197, 10243, 33071);
        GlHelper.checkError();
        this.textureId = textures[0];
        this.surfaceTexture = new SurfaceTexture(this.textureId);
        this.surfaceTexture.setOnFrameAvailableListener(new SurfaceFrameListener(this));
        return this.surfaceTexture;
    }

    @Override
    public void onFrameAboutToBeRendered(long presentationTimeUs, long releaseTimeNs, MediaTrackFormat format, MediaFormat mediaFormat) {
        this.timestamps.add(releaseTimeNs, presentationTimeUs);
        byte[] projectionData = format.projectionData;
        int stereoMode = format.stereoMode;
        byte[] previousData = this.mediaData;
        int previousMode = this.currentMode;
        this.mediaData = projectionData;
        if (stereoMode == -1) {
            stereoMode = this.fallbackMode;
        }
        this.currentMode = stereoMode;
        // Arrays.equals treats two null arrays as equal, so frames without projection data rebuild
        // only when the mode changes.
        if (previousMode != stereoMode || !Arrays.equals(previousData, this.mediaData)) {
            byte[] data = this.mediaData;
            SphereMesh mesh = null;
            if (data != null) {
                int mode = this.currentMode;
                ByteReader reader = new ByteReader(data);
                ArrayList<SphereMesh.Mesh> meshList;
                parse: {
                    try {
                        // The int at offset 4 only chooses the parse path; position returns to 0
                        // so both paths start at the first byte.
                        reader.skipBytes(4);
                        int type = reader.readInt();
                        reader.setPosition(0);
                        if (type != 1886547818) {
                            meshList = ProjectionParser.parseMeshes(reader);
                        } else {
                            // Walk the nested boxes looking for a mesh box
                            reader.skipBytes(8);
                            // The box walk starts after the 8 bytes skipped above and reads a size
                            // and a type at each step; a size of 20 at position 8 gives boxEnd 28.
                            int position = reader.position;
                            int limit = reader.limit;
                            int boxEnd;
                            for (; position < limit; position = boxEnd) {
                                boxEnd = reader.readInt() + position;
                                // A size of zero or less, or one running past the limit, ends the
                                // walk, so a bad size cannot loop forever or read beyond the data.
                                if (boxEnd <= position || boxEnd > limit) {
                                    break;
                                }
                                int boxType = reader.readInt();
                                if (boxType == 2037673328 || boxType == 1836279920) {
                                    // Narrowing the limit to the box end keeps parseMeshes inside
                                    // the matching box.
                                    reader.setLimit(boxEnd);
                                    meshList = ProjectionParser.parseMeshes(reader);
                                    break parse;
                                }
                                reader.setPosition(boxEnd);
                            }
                            meshList = null;
                        }
                    } catch (ArrayIndexOutOfBoundsException e) {
                        meshList = null;
                    }
                }
                if (meshList != null) {
                    int size = meshList.size();
                    // One or two parsed meshes make a SphereMesh; any other count leaves mesh null
                    // and triggers the generated sphere.
                    if (size != 1) {
                        if (size == 2) {
                            mesh = new SphereMesh(meshList.get(0), meshList.get(1), mode);
                        }
                    } else {
                        mesh = new SphereMesh(meshList.get(0), mode);
                    }
                }
            }
            if (mesh == null || !SphereShader.isSupported(mesh)) {
                // Fall back to a generated full sphere
                int mode = this.currentMode;
                // The generated sphere has 36 rows of 5 degrees from -90 to +90 degrees latitude
                // and 72 columns of 5 degrees around, with radius 50.
                float verticalFov = (float) Math.toRadians(180.0F);
                float horizontalFov = (float) Math.toRadians(360.0F);
                float rowAngle = verticalFov / 36;
                float columnAngle = horizontalFov / 72;
                // Sizes follow the loops: 36 rows times 73 columns times 2 sides is 5256 vertices,
                // plus 2 repeated per row gives 5328, times 3 floats is 15984 and times 2 texture
                // floats is 10656.
                float[] vertices = new float[15984];
                float[] texCoords = new float[10656];
                int vertexIndex = 0;
                int texIndex = 0;
                int nextRow;
                for (int row = 0; row < 36; row = nextRow) {
                    float halfFov = verticalFov / 2.0F;
                    float bottomAngle = row * rowAngle - halfFov;
                    nextRow = row + 1;
                    float topAngle = nextRow * rowAngle - halfFov;
                    // 73 columns close the ring: column 72 sits at 360 degrees, the same position
                    // as column 0 but with texture u of 1 instead of 0.
                    for (int column = 0; column < 73; column++) {
                        for (int side = 0; side < 2; side++) {
                            float latitude;
                            if (side == 0) {
                                latitude = bottomAngle;
                            } else {
                                latitude = topAngle;
                            }
                            float longitude = column * columnAngle;
                            double radius = 50.0F;
                            // With a 360-degree span, yaw equals longitude; column 18 at latitude
                            // 0 gives yaw 90 degrees and the vertex (-50, 0, 0).
                            double yaw = longitude + 3.1415927F - horizontalFov / 2.0F;
                            double horizontalX = Math.sin(yaw) * radius;
                            double pitch = latitude;
                            vertices[vertexIndex++] = -(float) (Math.cos(pitch) * horizontalX);
                            vertices[vertexIndex++] = (float) (Math.sin(pitch) * radius);
                            double horizontalZ = Math.cos(yaw) * radius;
                            vertices[vertexIndex++] = (float) (Math.cos(pitch) * horizontalZ);
                            texCoords[texIndex++] = longitude / horizontalFov;
                            // v runs from 0 at row 0's bottom edge to 1 at row 35's top edge.
                            texCoords[texIndex++] = (row + side) * rowAngle / verticalFov;
                            // The first vertex of each row and its last vertex are written twice.
                            if (column == 0 && side == 0 || column == 72 && side == 1) {
                                System.arraycopy(vertices, vertexIndex - 3, vertices, vertexIndex, 3);
                                vertexIndex += 3;
                                System.arraycopy(texCoords, texIndex - 2, texCoords, texIndex, 2);
                                texIndex += 2;
                            }
                        }
                    }
                }
                SphereMesh.SubMesh subMesh = new SphereMesh.SubMesh(0, vertices, texCoords, 1);
                mesh = new SphereMesh(new SphereMesh.Mesh(subMesh), mode);
            }
            // Stored under the same release time as the timestamp entry recorded at the top.
            this.meshes.add(releaseTimeNs, mesh);
        }
    }
}
