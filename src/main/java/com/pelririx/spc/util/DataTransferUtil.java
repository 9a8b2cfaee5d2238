/*
 * Copies primitive double arrays into newly allocated boxed Double arrays of the same shape.
 */
package com.pelririx.spc.util;

public class DataTransferUtil {
	public static Double[] transferData(double[] data){
		Double[] data_Dou=new Double[data.length];
		for(int i = 0; i < data.length; i++){
			data_Dou[i]=new Double(data[i]);
		}
		return data_Dou;
	}
	public static Double[][] transferData(double[][] data){
		// Every row is sized from data[0], so an empty outer array throws, rows shorter than the
		// first throw, and longer rows are cut.
		Double[][] data_Dou=new Double[data.length][data[0].length];
		for(int i = 0; i < data.length; i++){
			for(int j = 0; j < data[0].length; j++) {
				data_Dou[i][j]=new Double(data[i][j]);
			}
		}
		return data_Dou;
	}
}
