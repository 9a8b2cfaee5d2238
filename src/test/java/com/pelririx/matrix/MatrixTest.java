/*
 * Checks determinants, the linear solver and matrix arithmetic against answers worked by hand. The
 * known answers come from small matrices, a tridiagonal recurrence and a system whose right side
 * is built from a chosen solution. Singular inputs are expected to make both the solver and the
 * inverse return null.
 */
package com.pelririx.matrix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.pelririx.matrix.lineequation.util.AnswerLineUtil;
import com.pelririx.matrix.lineequation.util.DeterminantUtil;
import com.pelririx.matrix.matrix.util.MartixOperationUtil;

import org.junit.Test;

public class MatrixTest {
	/**
	 * Each diagonal entry exceeds the sum of the other entries in its row (4 > 3, 5 > 2, 6 > 2, 7
	 * > 3), so A is nonsingular.
	 */
	static final double[][] A = {{4, 1, 0, 2}, {1, 5, 1, 0}, {0, 1, 6, 1}, {2, 0, 1, 7}};

	/**
	 * assertArrayEquals also compares row lengths, so the shapes must match as well as the values.
	 */
	static void assertMatrix(double[][] expected, double[][] actual) {
		assertEquals(expected.length, actual.length);
		for (int i = 0; i < expected.length; i++) assertArrayEquals(expected[i], actual[i], 1e-9);
	}

	@Test
	public void determinantsBySize() {
		assertEquals(-2, DeterminantUtil.answerValue(new double[][] {{1, 2}, {3, 4}}), 0);
		// 1·(50 − 48) − 2·(40 − 42) + 3·(32 − 35) = 2 + 4 − 9 = −3.
		assertEquals(-3, DeterminantUtil.answerValue(new double[][] {{1, 2, 3}, {4, 5, 6}, {7, 8, 10}}), 1e-9);
		// tridiagonal 3, 1: D1 = 3, D2 = 8, D3 = 21, D4 = 55
		assertEquals(55, DeterminantUtil.answerValue(new double[][] {{3, 1, 0, 0}, {1, 3, 1, 0}, {0, 1, 3, 1}, {0, 0, 1, 3}}), 1e-9);
		// The matrix is block diagonal, so the determinant is 2 times the 4×4 tridiagonal value of
		// 55 above, giving 110.
		assertEquals(110, DeterminantUtil.answerValue(new double[][] {{2, 0, 0, 0, 0}, {0, 3, 1, 0, 0}, {0, 1, 3, 1, 0}, {0, 0, 1, 3, 1}, {0, 0, 0, 1, 3}}), 1e-9);
	}

	@Test
	public void aFourUnknownSystemIsSolved() {
		double[] x = {1, -2, 3, 0.5};
		double[] b = new double[4];
		// b = A·x = {3, −6, 16.5, 8.5}, so the solver must recover x.
		for (int i = 0; i < 4; i++) for (int j = 0; j < 4; j++) b[i] += A[i][j] * x[j];
		assertArrayEquals(x, AnswerLineUtil.answerEquation(A, b), 1e-9);
		// The second row doubles the first, so the system has no unique solution.
		assertNull(AnswerLineUtil.answerEquation(new double[][] {{1, 2}, {2, 4}}, new double[] {1, 2}));
	}

	@Test
	public void arithmeticTransposeInverseAndAdjoint() {
		double[][] b = {{1, 2}, {3, 4}};
		double[][] c = {{0, 1}, {1, 0}};
		assertMatrix(new double[][] {{1, 3}, {4, 4}}, MartixOperationUtil.add(b, c));
		assertMatrix(new double[][] {{1, 1}, {2, 4}}, MartixOperationUtil.sub(b, c));
		assertMatrix(new double[][] {{2, 1}, {4, 3}}, MartixOperationUtil.mul(b, c));
		assertMatrix(new double[][] {{2, 4}, {6, 8}}, MartixOperationUtil.mul(b, 2));
		assertMatrix(new double[][] {{1, 3}, {2, 4}}, MartixOperationUtil.transpose(b));
		// a zero on the diagonal takes a row swap; the swap matrix is its own inverse
		assertMatrix(c, MartixOperationUtil.inverseMatrix(c));
		double[][] identity = {{1, 0, 0, 0}, {0, 1, 0, 0}, {0, 0, 1, 0}, {0, 0, 0, 1}};
		double[][] inverse = MartixOperationUtil.inverseMatrix(A);
		assertMatrix(identity, MartixOperationUtil.mul(A, inverse));
		// The adjoint must equal det(A) times the inverse, which is checked through the scalar
		// form of mul.
		assertMatrix(MartixOperationUtil.mul(inverse, DeterminantUtil.answerValue(A)), MartixOperationUtil.adjointMatrix(A));
	}

	@Test
	public void aSingularFourByFourHasNoInverse() {
		// the last row is the sum of the first two
		double[][] singular = {{4, 1, 0, 2}, {1, 5, 1, 0}, {0, 1, 6, 1}, {5, 6, 1, 2}};
		assertEquals(0, DeterminantUtil.answerValue(singular), 1e-9);
		assertNull(MartixOperationUtil.inverseMatrix(singular));
	}
}
