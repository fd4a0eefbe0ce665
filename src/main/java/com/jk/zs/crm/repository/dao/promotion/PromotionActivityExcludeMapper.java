/*
 * Lists and deletes activity exclusion rows filtered by a clinic ID and a company ID pair.
 */
package com.jk.zs.crm.repository.dao.promotion;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.jk.zs.crm.model.po.promotion.PromotionActivityExclude;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface PromotionActivityExcludeMapper extends BaseMapper<PromotionActivityExclude> {

    /**
     * Returns a list that MyBatis leaves empty rather than null when nothing matches.
     */
    List<PromotionActivityExclude> queryAllBlackList(@Param("clinicId") Long clinicId,
                                                     @Param("companyId") Long companyId);

    /**
     * Returns void, so callers cannot learn how many rows were removed.
     */
    void deleteExcludes(@Param("clinicId") Long clinicId,
                        @Param("companyId") Long companyId);

}
