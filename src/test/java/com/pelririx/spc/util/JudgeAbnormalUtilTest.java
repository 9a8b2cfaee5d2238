/*
 * Runs each of the eight JudgeAbnormalUtil rules on a fixed plain series and on that series with a
 * run spliced in, expecting exactly one finding that covers exactly the run. With limits 13 and 7
 * around 10, one σ is 1, so zone C is 9 to 11 and zone B reaches 12. Each run is chosen so that
 * the plain neighbours on either side break it and cannot lengthen it.
 */
package com.pelririx.spc.util;

import static org.junit.Assert.assertEquals;

import com.pelririx.spc.model.AbnormalForRealTime;
import com.pelririx.spc.model.Abnormity;

import java.util.ArrayList;

import org.junit.Test;

/** Each rule fires on a run made for it, at its place, and stays quiet on plain data (ucl 13, cl 10, lcl 7). */
public class JudgeAbnormalUtilTest {
	static final double[] PLAIN = {10.5, 9.4, 10.2, 11.4, 9.8, 9.6, 8.7, 10.6, 10.6, 9.3, 10.4, 9.9,
			11.6, 8.6, 9.5, 9.5, 10.8, 8.5, 10.2, 9.6};

	/**
	 * The rules take different limit arguments: rule 2 gets only the centre, rules 3 and 4 get
	 * none, rule 1 gets the two limits, and rules 5 to 8 get all three. Any number outside 1 to 7
	 * goes to rule 8. Every call starts from a fresh result list, so findings never carry over.
	 */
	static ArrayList judge(int rule, int param1, int param2, double[] data) {
		Abnormity abnormity = new Abnormity(1);
		abnormity.setAbnormity(rule);
		abnormity.setParam1(param1);
		abnormity.setParam2(param2);
		ArrayList list = new ArrayList();
		switch (rule) {
		case 1: return JudgeAbnormalUtil.BaseAbnormal1(data, abnormity, null, null, 13, 7, "", list);
		case 2: return JudgeAbnormalUtil.BaseAbnormal2(data, abnormity, null, null, 10, "", list);
		case 3: return JudgeAbnormalUtil.BaseAbnormal3(data, abnormity, null, null, "", list);
		case 4: return JudgeAbnormalUtil.BaseAbnormal4(data, abnormity, null, null, "", list);
		case 5: return JudgeAbnormalUtil.BaseAbnormal5(data, abnormity, null, null, 13, 7, 10, "", list);
		case 6: return JudgeAbnormalUtil.BaseAbnormal6(data, abnormity, null, null, 13, 7, 10, "", list);
		case 7: return JudgeAbnormalUtil.BaseAbnormal7(data, abnormity, null, null, 13, 7, 10, "", list);
		default: return JudgeAbnormalUtil.BaseAbnormal8(data, abnormity, null, null, 13, 7, 10, "", list);
		}
	}

	/** The run is put into the plain data at index at; the rule must report just the run's positions. */
	static void assertFiresOnRunOnly(int rule, int param1, int param2, int at, double... run) {
		assertEquals("rule " + rule + " on plain data", 0, judge(rule, param1, param2, PLAIN).size());
		// The run is inserted rather than written over plain values, so the series grows by
		// run.length; rule 1 at index 5 gives 21 values.
		double[] data = new double[PLAIN.length + run.length];
		System.arraycopy(PLAIN, 0, data, 0, at);
		System.arraycopy(run, 0, data, at, run.length);
		System.arraycopy(PLAIN, at, data, at + run.length, PLAIN.length - at);
		ArrayList found = judge(rule, param1, param2, data);
		assertEquals("rule " + rule, 1, found.size());
		AbnormalForRealTime abnormal = (AbnormalForRealTime) found.get(0);
		assertEquals(rule, abnormal.getAbnormity());
		// Positions are 1-based and inclusive, so a run of 9 at index 5 spans 6 to 14.
		assertEquals(at + 1, abnormal.getStartPosition());
		assertEquals(at + run.length, abnormal.getEndPosition());
	}

	@Test
	public void rule1PointBeyondALimit() {
		// 13.5 is above the UCL of 13.
		assertFiresOnRunOnly(1, 1, 0, 5, 13.5);
	}

	@Test
	public void rule2RunOnOneSideOfTheCentre() {
		// Nine points above 10, preceded by 9.8 and followed by 9.6, both below the centre.
		assertFiresOnRunOnly(2, 9, 0, 5, 10.4, 10.9, 11.2, 10.1, 10.6, 10.3, 10.8, 10.2, 10.5);
	}

	@Test
	public void rule3SteadyRise() {
		// Six rising values. The 9.8 before is higher than 9.0 and the 9.6 after is lower than
		// 10.7, so the rise starts and ends with the run.
		assertFiresOnRunOnly(3, 6, 0, 5, 9.0, 9.2, 9.6, 9.9, 10.3, 10.7);
	}

	@Test
	public void rule4AlternatingUpAndDown() {
		// Fifteen values give fourteen alternating steps. The steps into and out of the run repeat
		// the direction next to them, so the alternation stops at both ends.
		assertFiresOnRunOnly(4, 14, 0, 5, 9.9, 10.4, 9.7, 10.3, 9.7, 10.5, 9.8, 10.2, 9.5, 10.6, 9.7, 10.4, 9.8, 10.3, 9.7);
	}

	@Test
	public void rule5TwoOfThreeBeyondZoneB() {
		// 12.5 and 12.4 lie above 12, two of the three points, with 10.0 between them.
		assertFiresOnRunOnly(5, 3, 2, 5, 12.5, 10.0, 12.4);
	}

	@Test
	public void rule6FourOfFiveBeyondZoneC() {
		// Four of the five points are above 11; param2 of 4 is the count needed out of param1's 5.
		assertFiresOnRunOnly(6, 5, 4, 5, 11.5, 11.3, 10.0, 11.8, 11.2);
	}

	@Test
	public void rule7RunInsideZoneC() {
		// Inserted at 13 so that 11.6 before and 8.6 after, both outside 9 to 11, bound the
		// fifteen points inside zone C. At index 5, the neighbour 9.8 would join the run.
		assertFiresOnRunOnly(7, 15, 0, 13, 10.1, 10.2, 9.9, 10.3, 9.8, 10.1, 10.0, 9.9, 10.2, 10.1, 9.8, 10.0, 10.3, 9.9, 10.1);
	}

	@Test
	public void rule8RunOutsideZoneCOnBothSides() {
		// Eight points alternately above 11 and below 9, none of them in zone C.
		assertFiresOnRunOnly(8, 8, 0, 5, 11.5, 8.6, 11.7, 8.4, 11.2, 8.8, 11.4, 8.5);
	}
}
