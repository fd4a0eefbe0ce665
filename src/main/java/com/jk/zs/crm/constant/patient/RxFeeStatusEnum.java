/*
 * Derives a prescription's fee status from four flags saying which fee row states occur among its
 * rows.
 */
package com.jk.zs.crm.constant.patient;

/**
 * 处方费用状态，由处方下收费行的状态计算得出
 */
public enum RxFeeStatusEnum {

    feeReceived(1, "已收费"),
    feePartReceived(2, "部分收费"),
    feeRefunded(3, "已退费"),
    feeToReceive(4, "待收"),
    billRefunded(5, "已退单"), ;

    public final int code;
    public final String desc;

    RxFeeStatusEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * 根据处方下收费行的状态计算处方单的费用状态
     */
    public static RxFeeStatusEnum calcRxFeeStatusByDrugFeeStatus(boolean dsExists, boolean ysExists,  boolean ytdExists, boolean ytfExists) {
    	/*
    	 *  dsExists : 存在待收  
    	 *  ysExists  : 存在已收  
    	 *  ytdExists : 存在已退单
    	 *  ytfExists : 存在已退费
    	 * */
    	if (!dsExists && ysExists && !ytfExists && ytdExists || 
    			!dsExists && ysExists && !ytfExists && !ytdExists ) {
    		// Nothing pending and something received with no refund; ytd is ignored, so received
    		// plus ytd still gives feeReceived.
    		return feeReceived;
    	}
    	
    	// Received plus refunded rows with nothing pending give partial; ytd again does not
    	// matter.
    	if (!dsExists && ysExists && ytfExists && ytdExists || 
    			!dsExists && ysExists && ytfExists && !ytdExists ) {
    		 return feePartReceived; // 部分收费
    	}
    	
    	if (!dsExists && !ysExists && ytfExists && ytdExists || 
    			!dsExists && !ysExists && ytfExists && !ytdExists) {
    		return feeRefunded; // 已退费
    	}

    	// The earlier branches all require no pending rows, so any pending row ends here.
    	if (dsExists) { // 待收
    		return feeToReceive;
    	}

    	if (!dsExists && !ysExists && ytdExists && !ytfExists) {
    		return billRefunded; // 本处方无待收、本处方无已收、本处方有 已退单(ytd)、本处方无已退费(ytf)
    	}

    	// Reached only when all four flags are false.
    	return feeToReceive;
    }

}
