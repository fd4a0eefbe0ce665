/*
 * Thin data-access service for point orders over PointOrderMapper, with a lookup by trade bill id.
 * Insert and insertSelective both return the argument they were given, while update returns a
 * fresh read of the row by id.
 */
package com.jk.zs.crm.repository.service.point;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.jk.zs.crm.repository.dao.point.PointOrderMapper;
import com.jk.zs.crm.repository.entity.point.PointOrder;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class PointOrderService extends ServiceImpl<PointOrderMapper, PointOrder> {
    @Resource
    private PointOrderMapper pointOrderMapper;


    public PointOrder queryById(Long id) {
        return this.pointOrderMapper.selectByPrimaryKey(id);
    }

    public PointOrder queryByTradeBillId(Long tradeBillId){
        return this.pointOrderMapper.queryByTradeBillId(tradeBillId);
    }


    public PointOrder insert(PointOrder pointOrder) {
        this.pointOrderMapper.insert(pointOrder);
        return pointOrder;
    }

    public PointOrder insertSelective(PointOrder pointOrder) {
        // Returns the same way as insert; the two differ only in which mapper statement they run.
        this.pointOrderMapper.insertSelective(pointOrder);
        return pointOrder;
    }

    public PointOrder update(PointOrder pointOrder) {
        this.pointOrderMapper.update(pointOrder);
        // Re-reads by id after updating so callers see the stored row.
        return this.queryById(pointOrder.getId());
    }


    public boolean deleteById(Long id) {
        return this.pointOrderMapper.deleteById(id) > 0;
    }
}
