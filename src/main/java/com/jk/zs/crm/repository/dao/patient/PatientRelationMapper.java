package com.jk.zs.crm.repository.dao.patient;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.jk.zs.crm.model.dto.patient.PatientQueryDTO;
import com.jk.zs.crm.model.po.patient.PatientRelation;
import com.jk.zs.crm.model.vo.patient.MedicalRecordVO;
import com.jk.zs.crm.model.vo.patient.PatientDetailVO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * queryPatientListByPhone is overloaded. MyBatis keys statements by method name, so both overloads
 * run the same SQL. In the IPage overload, the MyBatis-Plus pagination interceptor limits the rows
 * and fills in the page total. The single-row methods return null when nothing matches and throw
 * if the SQL matches several rows.
 */
@Mapper
public interface PatientRelationMapper extends BaseMapper<PatientRelation> {
    /**
     * 根据用户id和 患者id 查询
     *
     * @param userId
     * @param patientId
     * @return
     */
    PatientRelation queryRelByUserIdAndPatientId(@Param("userId") Long userId,
                                                 @Param("patientId") Long patientId);

    /**
     * 根据电话号码查询患者列表（不分页）
     *
     * @param dto
     * @return
     */
    List<PatientDetailVO> queryPatientListByPhone(@Param("dto") PatientQueryDTO dto);

    /**
     * 分页查询
     *
     * @param page
     * @param dto
     * @return
     */
    List<PatientDetailVO> queryPatientListByPhone(IPage page,
                                                  @Param("dto") PatientQueryDTO dto);

    /**
     * 根据用户的电话号码 获取最近的病历记录
     *
     * @param phone
     * @return
     */
    MedicalRecordVO queryRecentlyRecordByPhone(@Param("phone") String phone);

    /**
     * 根据用户的电话号码 获取默认患者关系
     *
     * @param phone
     * @return
     */
    List<PatientRelation> queryRelByUserIdAndDefault(@Param("phone") String phone);

    /**
     * 根据诊所id，身份证，患者id 查询患者信息
     *
     * @param clinicId
     * @param idCard
     * @param patientId
     * @return
     */
    PatientDetailVO queryPatientByIdCard(@Param("clinicId") Long clinicId,
                                         @Param("idCard") String idCard,
                                         @Param("patientId") Long patientId);


}
