/*
 * Tracks failed point-consumer attempts: a failure either inserts a row with count 1 or raises the
 * stored count, and deleteIfExists soft-deletes the matching row. Both failUpdateOrSave and
 * deleteIfExists find the row with selectByParam using the same DTO, so for one message they must
 * be called with the same key fields. selectFails lists rows by their fail count, and the
 * remaining methods are plain CRUD over PointConsumerFailMapper.
 */
package com.jk.zs.crm.repository.service.point;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.jk.zs.crm.constant.CommonConstant;
import com.jk.zs.crm.model.dto.point.PointConsumerFailDTO;
import com.jk.zs.crm.repository.dao.point.PointConsumerFailMapper;
import com.jk.zs.crm.repository.entity.point.PointConsumerFail;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.ObjectUtils;
import org.modelmapper.ModelMapper;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class PointConsumerFailService extends ServiceImpl<PointConsumerFailMapper, PointConsumerFail> {
    @Resource
    private PointConsumerFailMapper pointConsumerFailMapper;
    @Resource
    private ModelMapper modelMapper;


    public PointConsumerFail queryById(Long id) {
        return this.pointConsumerFailMapper.selectByPrimaryKey(id);
    }

    @Transactional
    public void failUpdateOrSave(PointConsumerFailDTO pointConsumerFailDTO) {
        // The DTO's fields act as the lookup key for an existing failure row.
        PointConsumerFail pointConsumerFail = this.pointConsumerFailMapper.selectByParam(pointConsumerFailDTO);
        if (ObjectUtils.isEmpty(pointConsumerFail)) {
            // On the first failure the DTO is copied onto a new entity with ModelMapper and stored
            // with a count of 1.
            pointConsumerFail = modelMapper.map(pointConsumerFailDTO, PointConsumerFail.class);
            pointConsumerFail.setFailNum(1);
            pointConsumerFailMapper.insertSelective(pointConsumerFail);

        } else {
            // The count cycles 1, 2, 3, 4 and then back to 1; for example a row at 4 that fails
            // again is stored as 1, while a row at 2 becomes 3.
            if (pointConsumerFail.getFailNum() == 4) {
                pointConsumerFail.setFailNum(1);
            } else {
                pointConsumerFail.setFailNum(pointConsumerFail.getFailNum() + 1);
            }

            pointConsumerFail.setUpdateAt(new Date());
            pointConsumerFailMapper.update(pointConsumerFail);
        }
    }

    @Transactional
    public void deleteIfExists(PointConsumerFailDTO pointConsumerFailDTO) {
        PointConsumerFail pointConsumerFail = this.pointConsumerFailMapper.selectByParam(pointConsumerFailDTO);
        if (ObjectUtils.isNotEmpty(pointConsumerFail)) {
            // A fresh entity holding only the id, update time and delete flag is sent, so the row
            // is marked deleted rather than removed.
            PointConsumerFail pointConsumerFailToUpdate = new PointConsumerFail();
            pointConsumerFailToUpdate.setId(pointConsumerFail.getId());
            pointConsumerFailToUpdate.setUpdateAt(new Date());
            pointConsumerFailToUpdate.setIsDelete(CommonConstant.DELETED);
            pointConsumerFailMapper.update(pointConsumerFailToUpdate);
        }
    }

    public PointConsumerFail selectByParam(PointConsumerFailDTO qryDTO) {
        return this.pointConsumerFailMapper.selectByParam(qryDTO);
    }

    public List<PointConsumerFail> selectFails(Integer failNum) {
        return this.pointConsumerFailMapper.selectFails(failNum);
    }

    public PointConsumerFail insert(PointConsumerFail pointConsumerFail) {
        this.pointConsumerFailMapper.insert(pointConsumerFail);
        return pointConsumerFail;
    }

    public PointConsumerFail update(PointConsumerFail pointConsumerFail) {
        this.pointConsumerFailMapper.update(pointConsumerFail);
        // Re-reads the row after updating, so the caller gets the stored values instead of its own
        // argument.
        return this.queryById(pointConsumerFail.getId());
    }

    public boolean deleteById(Long id) {
        // True only if the mapper reports at least one affected row.
        return this.pointConsumerFailMapper.deleteById(id) > 0;
    }
}
