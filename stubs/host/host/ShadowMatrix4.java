// Stand-in for six native Matrix4 functions of libGDX 1.9.10 that the desktop natives loaded under
// Robolectric (1.9.14's, which also serve aarch64) no longer hold: plain Java bodies. Matrices
// are column-major, as in Matrix4.
package host;

import com.badlogic.gdx.math.Matrix4;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Gives the six native matrix functions plain Java bodies, which Robolectric runs in place of the
 * natives whenever Matrix4 calls them.
 */
@Implements(value = Matrix4.class, isInAndroidSdk = false)
public class ShadowMatrix4 {

    /** mata = mata * matb. */
    @Implementation
    protected static void mul(float[] mata, float[] matb) {
        float[] product = new float[16];
        for (int row = 0; row < 4; row++) {
            for (int col = 0; col < 4; col++) {
                float sum = 0;
                for (int k = 0; k < 4; k++) sum += mata[k * 4 + row] * matb[col * 4 + k];
                product[col * 4 + row] = sum;
            }
        }
        System.arraycopy(product, 0, mata, 0, 16);
    }

    @Implementation
    protected static float det(float[] values) {
        // Unlike libGDX's native code, which works in floats with cofactor formulas, determinant
        // and inverse here use doubles and pivoted elimination, so results can differ from it in
        // the last float bits.
        double[][] m = toRows(values);
        double det = 1;
        for (int col = 0; col < 4; col++) {
            int pivot = pivotRow(m, col);
            if (m[pivot][col] == 0) return 0;
            if (pivot != col) {
                double[] swap = m[pivot];
                m[pivot] = m[col];
                m[col] = swap;
                det = -det;
            }
            det *= m[col][col];
            for (int row = col + 1; row < 4; row++) {
                double factor = m[row][col] / m[col][col];
                for (int k = col; k < 4; k++) m[row][k] -= factor * m[col][k];
            }
        }
        return (float) det;
    }

    /** Inverts in place by Gauss-Jordan elimination; false, and unchanged, when singular. */
    @Implementation
    protected static boolean inv(float[] values) {
        double[][] m = toRows(values);
        double[][] inverse = new double[4][4];
        for (int i = 0; i < 4; i++) inverse[i][i] = 1;
        for (int col = 0; col < 4; col++) {
            int pivot = pivotRow(m, col);
            if (m[pivot][col] == 0) return false;
            double[] swap = m[pivot];
            m[pivot] = m[col];
            m[col] = swap;
            swap = inverse[pivot];
            inverse[pivot] = inverse[col];
            inverse[col] = swap;
            double scale = m[col][col];
            for (int k = 0; k < 4; k++) {
                m[col][k] /= scale;
                inverse[col][k] /= scale;
            }
            for (int row = 0; row < 4; row++) {
                if (row == col) continue;
                double factor = m[row][col];
                for (int k = 0; k < 4; k++) {
                    m[row][k] -= factor * m[col][k];
                    inverse[row][k] -= factor * inverse[col][k];
                }
            }
        }
        for (int row = 0; row < 4; row++) {
            for (int col = 0; col < 4; col++) values[col * 4 + row] = (float) inverse[row][col];
        }
        return true;
    }

    /** Multiplies the vector (x, y, z, 1) by the matrix, keeping x, y and z. */
    @Implementation
    protected static void mulVec(float[] mat, float[] vec) {
        transform(mat, vec, 1, false);
    }

    /** As mulVec, then divides by the resulting w. */
    @Implementation
    protected static void prj(float[] mat, float[] vec) {
        transform(mat, vec, 1, true);
    }

    /** Multiplies the vector by the matrix's rotation part only. */
    @Implementation
    protected static void rot(float[] mat, float[] vec) {
        transform(mat, vec, 0, false);
    }

    private static void transform(float[] mat, float[] vec, float w, boolean project) {
        float x = vec[0], y = vec[1], z = vec[2];
        float[] result = new float[4];
        for (int row = 0; row < 4; row++) {
            result[row] = mat[row] * x + mat[4 + row] * y + mat[8 + row] * z + mat[12 + row] * w;
        }
        float divisor = project ? result[3] : 1;
        for (int i = 0; i < 3; i++) vec[i] = result[i] / divisor;
    }

    private static double[][] toRows(float[] values) {
        double[][] m = new double[4][4];
        for (int row = 0; row < 4; row++) {
            for (int col = 0; col < 4; col++) m[row][col] = values[col * 4 + row];
        }
        return m;
    }

    private static int pivotRow(double[][] m, int col) {
        int pivot = col;
        for (int row = col + 1; row < 4; row++) {
            if (Math.abs(m[row][col]) > Math.abs(m[pivot][col])) pivot = row;
        }
        return pivot;
    }
}
