/*
 * Lists medical record fields by constant name, each with a maximum length of 1000, a label and a
 * required flag. Inputs are matched against name(), so keys must equal the constant names exactly;
 * chiefComplaint and diagnosis are the only required ones. Each verify method throws
 * BusinessException naming the field label when its rule fails.
 */
package com.jk.zs.crm.constant.patient;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.jk.zs.crm.exception.BusinessException;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 病历项
 */
public enum MedicalRecordPropEnum {

    wwqz(1000, "望闻切诊", false),
    bz(1000, "辨证", false),
    xbs(1000, "现病史", false),
    jws(1000, "既往史", false),
    jzs(1000, "家族史", false),
    gms(1000, "过敏史", false),

    chiefComplaint(1000, "主诉", true),
    diagnosis(1000, "诊断", true);

    public final int length;
    public final String dictKeyDesc;
    public final boolean notBlank;

    MedicalRecordPropEnum(int length, String dictKeyDesc, boolean notBlank) {
        this.length = length;
        this.dictKeyDesc = dictKeyDesc;
        this.notBlank = notBlank;
    }

    /**
     * 所有的病历项的描述值
     */
    public static String getAllEnabledDictKeyDesc() {
        return Arrays.stream(values())
                .map(x -> x.dictKeyDesc)
                .collect(Collectors.joining("、"));
    }

    /**
     * 校验值长度
     */
    public static void propValueLengthVerify(String propKeyInput, String propValueInput) {
        for (MedicalRecordPropEnum key : values()) {
            // Unknown keys match no constant and pass silently; a null value has length 0 and so
            // passes.
            if (key.name().equals(propKeyInput) && StrUtil.length(propValueInput) > key.length) {
                throw new BusinessException("病历:" + key.dictKeyDesc + "的长度不能超过 " + key.length);
            }
        }
    }

    /**
     * 电子处方笺的【病历】标签校验值非空
     */
    public static void propKeyContainsVerify(String propKeyInput, String propValueInput) {
        for (MedicalRecordPropEnum key : values()) {
            // Only required fields are checked; for example diagnosis with a blank value throws,
            // while a blank xbs passes.
            if (key.name().equals(propKeyInput) && key.notBlank && StrUtil.isBlank(propValueInput)) {
                throw new BusinessException("病历:" + key.dictKeyDesc + "不能为空");
            }
        }
    }

    /**
     * 电子处方笺的【病历】标签校验必填项是否存在
     */
    public static void propKeyContainsVerify(List<String> propKeyInputs) {
        if (CollUtil.isEmpty(propKeyInputs)) {
            throw new BusinessException("主诉、诊断信息必填");
        }
        // Each required constant name must appear in the list; with chiefComplaint missing the
        // message reads 主诉信息必填.
        List<String> allNotNullPropKeys = Arrays.stream(values()).filter(x -> x.notBlank).map(x -> x.name()).collect(Collectors.toList());

        for (String key : allNotNullPropKeys) {
            if (!propKeyInputs.contains(key)) {
                throw new BusinessException(valueOf(key).dictKeyDesc + "信息必填");
            }
        }
    }
}
