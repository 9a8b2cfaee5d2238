/*
 * Checks the pre-control chart. Points are classed against the limits given to PreControlParam and
 * PreJudgeAbnormalAPI, red and yellow rules are flagged and counted, and real-time judging reports
 * where each rule fired. DrawPreControlChart is expected to produce an 800 × 400 image with
 * labels, without labels, and with more points than pixels.
 */
package com.pelririx.spc.precontrol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.pelririx.ImageAssert;
import com.pelririx.spc.model.AbnormalForRealTime;
import com.pelririx.spc.model.Abnormity;
import com.pelririx.spc.precontrol.api.PreJudgeAbnormalAPI;
import com.pelririx.spc.precontrol.draw.DrawPreControlChart;
import com.pelririx.spc.precontrol.model.PreControlParam;

import java.util.ArrayList;

import org.junit.Test;

public class PreControlChartTest {
	// limits 2..10, green zone 4..8: a red point at index 3, two yellow ones at 6 and 7
	static final double[] DATA = {5, 6, 7, 11, 6, 5, 9, 8.5, 6, 5};
	static final String[] TIMES = {"t1", "t2", "t3", "t4", "t5", "t6", "t7", "t8", "t9", "t10"};

	/**
	 * Rule 1 with param1 1 fires on a single red point. Rule 2 with param1 2 needs two yellow
	 * points in a row, here 9 and 8.5 at indexes 6 and 7.
	 */
	static Abnormity[] rules() {
		Abnormity red = new Abnormity(3);
		red.setAbnormity(1);
		red.setParam1(1);
		Abnormity yellow = new Abnormity(3);
		yellow.setAbnormity(2);
		yellow.setParam1(2);
		return new Abnormity[] {red, yellow};
	}

	@Test
	public void redAndYellowRunsAreFlaggedCountedAndDrawn() {
		PreControlParam param = new PreControlParam(DATA, TIMES, "时间", "值", 1, 10, 2, rules());
		assertArrayEquals(new boolean[] {false, false, false, true, false, false, true, true, false, false},
				param.getAbnormalPos());
		Abnormity[] counted = PreJudgeAbnormalAPI.JudgeAbnormal(DATA, rules(), 1, 10, 2);
		assertEquals(1, counted[0].getAbnormityNum());
		assertEquals(1, counted[1].getAbnormityNum());
		ImageAssert.assertDrawn(DrawPreControlChart.drawColumChart(param), 800, 400);
		// Built without rules or time labels, with 2 as the leading argument and 8 as the last,
		// and drawn with zero dot width.
		PreControlParam upperOnly = new PreControlParam(DATA, null, "n", "v", 2, 10, 8);
		upperOnly.setDotWidth(0);
		ImageAssert.assertDrawn(DrawPreControlChart.drawColumChart(upperOnly), 800, 400);
		// more points than the 660 px plot is wide: one pixel a point
		double[] many = new double[1000];
		for (int i = 0; i < many.length; i++) many[i] = DATA[i % DATA.length];
		PreControlParam crowded = new PreControlParam(many, null, "n", "v", 1, 10, 2);
		crowded.setDotWidth(0);
		ImageAssert.assertDrawn(DrawPreControlChart.drawColumChart(crowded), 800, 400);
	}

	@Test
	public void realTimeJudgingReportsTimesAndSkipsPointsAlreadyJudged() {
		ArrayList found = PreJudgeAbnormalAPI.JudgeAbnormalRealTime(DATA, rules(), TIMES, null, 1, 10, 2);
		assertEquals(2, found.size());
		AbnormalForRealTime red = (AbnormalForRealTime) found.get(0);
		// Positions are 1-based, so the red 11 at index 3 is reported at 4 with the label t4, and
		// the yellow pair ends at 8.
		assertEquals(4, red.getStartPosition());
		assertEquals("t4", red.getHappenTime());
		assertEquals("彩虹图", red.getTitle());
		AbnormalForRealTime yellow = (AbnormalForRealTime) found.get(1);
		assertEquals(8, yellow.getEndPosition());
		boolean[] judged = new boolean[DATA.length];
		judged[3] = true;
		// Marking index 3 as already judged leaves only the yellow finding.
		assertEquals(1, PreJudgeAbnormalAPI.JudgeAbnormalRealTime(DATA, rules(), TIMES, judged, 1, 10, 2, 8, 4).size());
	}
}
