/*
 * Stores and reads the products excluded from each rule of a promotion activity, one row per
 * excluded product id. createBatch turns each rule DTO's excludePro list into rows. Each row
 * carries the activity id, the rule id looked up in ruleIdMap by the DTO's projectItemId, and
 * shared audit fields, and all rows are saved in one batch. updateBatch calls the mapper's
 * deleteAllByActivityId and then createBatch in one transaction, so the rows are rebuilt rather
 * than merged. Both query methods use one mapper query.
 */
package com.jk.zs.crm.repository.service.promotion;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.jk.zs.crm.model.dto.promotion.PromotionRuleDTO;
import com.jk.zs.crm.model.po.promotion.PromotionActivityRuleExclude;
import com.jk.zs.crm.repository.dao.promotion.PromotionActivityRuleExcludeMapper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.collections4.MapUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

@Service
public class PromotionActivityRuleExcludeService extends ServiceImpl<PromotionActivityRuleExcludeMapper, PromotionActivityRuleExclude> {

    private static final Logger log = LoggerFactory.getLogger(PromotionActivityRuleExcludeService.class);

    /**
     * Used for the custom delete and query statements; inserts go through the inherited saveBatch
     * instead.
     */
    @Resource
    private PromotionActivityRuleExcludeMapper promotionActivityRuleExcludeMapper;


    /**
     * 批量创建活动项目排除商品
     *
     * @param activityId 活动Id
     * @param ruleDTOs   活动项目Dto集合
     * @param ruleIdMap  活动项目Id映射
     * @param operator   操作人
     */
    @Transactional(rollbackFor = Exception.class)
    public void createBatch(Long activityId,
                            List<PromotionRuleDTO> ruleDTOs,
                            Map<String, Long> ruleIdMap,
                            String operator) {

        // Any missing input makes the call a no-op, so nothing is saved when ruleIdMap is empty,
        // even if the DTOs list excluded products.
        if (activityId == null || CollectionUtils.isEmpty(ruleDTOs) || MapUtils.isEmpty(ruleIdMap)) {
            return;
        }

        // One Date is shared by every row, so all rows in a batch carry identical create and
        // update times.
        Date date = new Date();
        List<PromotionActivityRuleExclude> ruleExcludes = new ArrayList<>();

        for (PromotionRuleDTO ruleDTO : ruleDTOs) {
            String ruleCategoryId = ruleDTO.getProjectItemId();
            // Rules without excluded products add no rows; if no DTO has any, saveBatch receives
            // an empty list.
            if (CollectionUtils.isEmpty(ruleDTO.getExcludePro())) {
                continue;
            }
            for (String proId : ruleDTO.getExcludePro()) {
                // A projectItemId with no key in ruleIdMap gives a null rule id, and the row is
                // still saved with it. Example: projectItemId "A", excludePro ["p1","p2"] and
                // ruleIdMap {"A": 10} give two rows, both with rule id 10 and category "A", one
                // per product.
                Long ruleId = ruleIdMap.get(ruleCategoryId);
                PromotionActivityRuleExclude ruleExclude = new PromotionActivityRuleExclude();
                ruleExclude.setPromotionActivityId(activityId);
                ruleExclude.setPromotionActivityRuleId(ruleId);
                ruleExclude.setRuleCategoryId(ruleCategoryId);
                ruleExclude.setExcludeProId(proId);
                ruleExclude.setCreateTime(date);
                ruleExclude.setCreateBy(operator);
                ruleExclude.setUpdateTime(date);
                ruleExclude.setUpdateBy(operator);
                ruleExcludes.add(ruleExclude);
            }
        }
        saveBatch(ruleExcludes);
        log.info("批量创建活动项目排除商品，activityId={}，ruleDTOs={}，ruleIdMap={}，operator={}",
                activityId, JSON.toJSONString(ruleDTOs), JSON.toJSONString(ruleIdMap), operator);
    }


    /**
     * 批量更新活动项目排除商品
     *
     * @param activityId 活动Id
     * @param ruleDTOs   活动项目Dto集合
     * @param ruleIdMap  活动项目Id映射
     * @param operator   操作人
     */
    @Transactional(rollbackFor = Exception.class)
    public void updateBatch(Long activityId,
                            List<PromotionRuleDTO> ruleDTOs,
                            Map<String, Long> ruleIdMap,
                            String operator) {

        // The guard runs before the delete, so an empty ruleDTOs or ruleIdMap leaves the
        // activity's stored rows untouched instead of replacing them.
        if (activityId == null || CollectionUtils.isEmpty(ruleDTOs) || MapUtils.isEmpty(ruleIdMap)) {
            return;
        }

        // Delete comes before insert so the stored rows end up matching the new DTO list; both
        // steps run in this method's transaction, so an exception in createBatch rolls the delete
        // back as well.
        promotionActivityRuleExcludeMapper.deleteAllByActivityId(activityId);
        createBatch(activityId, ruleDTOs, ruleIdMap, operator);

        log.info("批量更新活动项目排除商品，activityId={}，ruleDTOs={}，ruleIdMap={}，operator={}",
                activityId, JSON.toJSONString(ruleDTOs), JSON.toJSONString(ruleIdMap), operator);

    }


    /**
     * 根据多个活动id，查询排除商品列表
     *
     * @param activityIds 活动Id集合
     * @return 查询结果
     */
    public List<PromotionActivityRuleExclude> queryRuleExcludesByActivityIds(List<Long> activityIds) {

        if (CollectionUtils.isEmpty(activityIds)) {
            return new ArrayList<>();
        }

        // Reuses the category query, passing null for the category list together with the given
        // activity ids.
        List<PromotionActivityRuleExclude> excludes = promotionActivityRuleExcludeMapper.queryExcludeProByCategoryId(null, activityIds);
        log.info("根据多个活动id，查询排除商品列表，activityIds={}", JSON.toJSONString(activityIds));
        return excludes;
    }

    /**
     * 根据多个类别id和多个活动id，查询此类别排除商品列表
     *
     * @param categoryIdList    类别Id集合
     * @param allActivityIdList 活动Id集合
     * @return 查询结果
     */
    public List<PromotionActivityRuleExclude> queryExcludeProByCategoryId(List<String> categoryIdList, List<Long> allActivityIdList) {

        // Returns early only when both lists are empty; if either has entries, both are handed to
        // the mapper as given, including a null or empty one.
        if (CollectionUtils.isEmpty(categoryIdList) && CollectionUtils.isEmpty(allActivityIdList)) {
            return new ArrayList<>();
        }

        return promotionActivityRuleExcludeMapper.queryExcludeProByCategoryId(categoryIdList, allActivityIdList);
    }


    /**
     * 根据主活动id，删除主活动下的所有排除商品
     *
     * @param activityId 活动Id
     */
    public void deleteAllByActivityId(Long activityId) {
        // A null id skips both the delete and the log line.
        if (activityId == null) {
            return;
        }
        promotionActivityRuleExcludeMapper.deleteAllByActivityId(activityId);
        log.info("删除活动下的所有排除商品，activityId={}", activityId);
    }
}
