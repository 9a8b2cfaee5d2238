package com.pelririx.spd.jlcaseselect.api;

import com.pelririx.spc.jlanalyse.api.JLEvaluateWholeDataAPI;

/**
 * <p>Description: 选控个值评估  API 接口类</p>
 */
public class JLCSEvaluateWholeAPI extends JLEvaluateWholeDataAPI {
}
