/*
 * Checks how each point is diagnosed from the flags of three charts: up, low and cs. JLCSDiagnoses
 * first judges raw values against each chart's own limits, while Diagnoses takes ready-made flags
 * plus an optional mask of points already judged. In these cases, points with no flag are not
 * reported, and positions are 1-based.
 */
package com.pelririx.spd;

import static org.junit.Assert.assertEquals;

import com.pelririx.spc.model.Abnormity;
import com.pelririx.spd.jlcaseselect.util.JLCSDiagnoses;
import com.pelririx.spd.model.DiagnosesOfSPD;
import com.pelririx.spd.util.Diagnoses;

import java.util.ArrayList;

import org.junit.Test;

public class DiagnosesTest {
	static DiagnosesOfSPD at(ArrayList list, int i) {
		return (DiagnosesOfSPD) list.get(i);
	}

	@Test
	public void eachPointIsClassifiedOnEachChartsOwnFlags() {
		Abnormity rule = new Abnormity(1);
		rule.setAbnormity(1);
		rule.setParam1(1);
		// With rule 1 and limits of 13 and 7, only the 14s are flagged: low at indexes 1 and 2 and
		// cs at indexes 2 and 3, while up stays clean.
		double[] up = {10, 10, 10, 10, 10};
		double[] low = {10, 14, 14, 10, 10};
		double[] cs = {10, 10, 14, 14, 10};
		String[] times = {"t1", "t2", "t3", "t4", "t5"};
		ArrayList found = JLCSDiagnoses.Diagnoses(up, low, cs, new Abnormity[] {rule}, times, null,
				13, 7, 10, 13, 7, 10, 13, 7, 10, "选控图");
		assertEquals(3, found.size());
		// A flag on low only gives type 6, flags on both give 5, and a flag on cs only gives 7.
		assertEquals(6, at(found, 0).getType());
		assertEquals(2, at(found, 0).getHappenPlace());
		assertEquals("t2", at(found, 0).getHappenTime());
		assertEquals(5, at(found, 1).getType());
		assertEquals(7, at(found, 2).getType());
		assertEquals("分质量正常(无欲控异因)，上影也正常(无非控异因)，但二者方向相同而叠加，使总质量异常", at(found, 0).getDiagnosesCN());
		assertEquals("分质量异常(存在欲控异因)，上影正常(无非控异因)", at(found, 1).getDiagnosesCN());
		assertEquals("选控图", at(found, 2).getTitle());
	}

	@Test
	public void upperChartCasesAndPointsAlreadyJudgedAreSkipped() {
		// All four flagged points carry the up flag. Combined with the low and cs flags (both, low
		// only, cs only, neither), they map to types 1 to 4.
		boolean[] up = {true, true, true, true, false};
		boolean[] low = {true, true, false, false, false};
		boolean[] cs = {true, false, true, false, false};
		ArrayList all = Diagnoses.Diagnoses(up, low, cs, null, "T");
		assertEquals(4, all.size());
		for (int i = 0; i < 4; i++) assertEquals(i + 1, at(all, i).getType());
		// Indexes 0 and 2 are masked as judged, leaving indexes 1 and 3, reported as positions 2
		// and 4.
		ArrayList rest = Diagnoses.Diagnoses(up, low, cs, new boolean[] {true, false, true, false, false}, "T");
		assertEquals(2, rest.size());
		assertEquals(4, at(rest, 1).getHappenPlace());
		assertEquals("分质量正常(无欲控异因)，上影异常(存在非控异因)", at(rest, 0).getDiagnosesCN());
	}
}
