/*
 * Carries one attachment of a reception bill as a file name and URL, described for Swagger.
 */
package com.jk.zs.crm.repository.facade.patient.response.record;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel("问诊单附件")
public class ClinicReceptionBillFileResponse implements Serializable {

    @ApiModelProperty("文件名")
    private String fileName;

    @ApiModelProperty("文件地址")
    private String fileUrl;
}
