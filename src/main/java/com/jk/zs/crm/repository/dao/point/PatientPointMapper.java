/*
 * Maps patient point balances: lookup by ID or by clinic and patient, a scan for points to clear
 * that takes a starting record ID and a row limit, counts, single and batch writes, and deletes.
 */
package com.jk.zs.crm.repository.dao.point;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.jk.zs.crm.repository.entity.point.PatientPoint;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface PatientPointMapper extends BaseMapper<PatientPoint> {

    PatientPoint selectByPrimaryKey(Long id);

    /**
     * 查询需清除的会员积分
     * @param maxId 起始记录ID
     * @param clearPointMonth 清除积分的月份
     * @param clearPointDay 清除积分的日期
     * @param limitCount 每页数量
     * @return
     */
    List<PatientPoint> listByClearInfo(@Param("maxId") Long maxId, @Param("clearPointMonth") Integer clearPointMonth, @Param("clearPointDay") Integer clearPointDay,
                                       @Param("limitCount") Integer limitCount);

    /**
     * 根据诊所，患者查询
     * @param clinicId 诊所ID
     * @param patientId 患者ID
     * @return
     */
    PatientPoint selectByClinicIdAndpatientId(@Param("clinicId") Long clinicId, @Param("patientId") Long patientId);

    /**
     * The entity is the sole, unannotated parameter, so the SQL reads its properties directly by
     * name.
     */
    long count(PatientPoint query);

    @Override
    int insert(PatientPoint entity);

    int insertSelective(PatientPoint entity);

    int insertBatch(@Param("entities") List<PatientPoint> entities);

    int insertOrUpdateBatch(@Param("entities") List<PatientPoint> entities);

    int update(PatientPoint entity);

    /**
     * Overloads BaseMapper's deleteById; a Long argument resolves to this version because Long is
     * more specific than Serializable.
     */
    int deleteById(Long id);
}
