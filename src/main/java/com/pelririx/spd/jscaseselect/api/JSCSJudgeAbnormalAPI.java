package com.pelririx.spd.jscaseselect.api;

import com.pelririx.spc.jsanalyse.api.JSJudgeAbnormalAPI;

/**
 * <p>Description: 选控计数控制图异常判断 API 接口类</p>
 */
public class JSCSJudgeAbnormalAPI extends JSJudgeAbnormalAPI {
}
