/*
 * Writes and reads check-task records in the result database. It handles main tasks and their
 * history copies, sub-tasks, evidence rows and instruction rows, and it also queries task
 * completion and instruction lists. Each method opens its own session, runs one statement, closes
 * the session in finally, and rethrows any failure wrapped in RuntimeException.
 */
package com.welrarix.soap.db.service;

import com.welrarix.inas.framework.mybatis.Session;
import com.welrarix.inas.framework.mybatis.SessionFactory;
import com.welrarix.inas.framework.util.SysResource;
import com.welrarix.soap.check.result.ICheckConfigData;
import com.welrarix.soap.check.result.ICheckResultMainTaskEO;
import com.welrarix.soap.check.result.ICheckResultSubTaskEO;
import com.check.instruction.entities.InstructionEnitity;
import com.check.instruction.pojo.common.enitites.CheckResultEntities;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 功能说明：针对测试结果、指令信息的插入和更新
 * 修改方式：更改这个核心类将直接影响soap系统，请谨慎
 * 
 **/
public class DBCheckResultService {
	private static final Log log = LogFactory.getLog(DBCheckResultService.class);
	private static final String GET_CONFIG_TYPE = "getConfigType";//按类型获取参数替换表
	private static final String INSERT_MAIN_TASK = "createMainTask";
	private static final String INSERT_MAIN_TASK_TEMP = "createMainTasktemp";//参数替换列表（历史记录）
	private static final String INSERT_SUB_TASK = "insertSubTask";
	private static final String INSERT_CHECK_RESULT = "insertCheckResult";//证据表插入
	private static final String INSERT_CHECK_INSTRUCTION_RESULT = "insertCheckInstructionResult";//指令表插入
	private static final String QUERY_TASK_COMPLETE = "queryTaskComplete";
	private static final String UPDATE_MAIN_TASK = "update_main_task";//更新主表
	private static final String UPDATE_SUB_TASK = "update_sub_task";//更新子表
	private static final String GET_INSTRUCTION = "get_instruction";//获取指令列表
	/**
	 * 
	 * 功能说明：创建任务表
	 * @param checkResultEo
	 * @return
	 */

	public int insertMainTask(ICheckResultMainTaskEO checkResultEo) {
		// DB_RESULT is non-empty, so session is never null here.
		Session session = SessionFactory.getSession(SessionFactory.DB,SysResource.DB_RESULT);
		try {
			// Returns the count reported by Session.insert. The finally close still runs before
			// that value reaches the caller.
			return session.insert(INSERT_MAIN_TASK, checkResultEo);
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			session.close();
		}

	}
	
	/**
	 * 
	 * 功能说明：参数替换 最新的数据 历史记录
	 * @param checkResultMainTaskForData
	 * @return
	 */

	public int insertMainTaskTemp(
			ICheckConfigData checkResultMainTaskForData) {
		Session session = SessionFactory.getSession(SessionFactory.DB,SysResource.DB_RESULT);
		try {
			return session.insert(INSERT_MAIN_TASK_TEMP, checkResultMainTaskForData);
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			session.close();
		}

	}

	/**
	 * 
	 * 功能说明：按类型获取参数替换表的数据
	 * @param configType
	 * @return
	 */
	public List<ICheckConfigData> getParaReplaceList(String configType){
		Map<String, String> para = new HashMap<String,String>();
		// The key "configType" is the name the getConfigType statement reads its filter from.
		para.put("configType", configType);
		
		Session session = SessionFactory.getSession(SessionFactory.DB,SysResource.DB_RESULT);
		try {
			// Unchecked cast; the element types are not checked until the list is read.
			return (List<ICheckConfigData>) session.query(GET_CONFIG_TYPE, para);
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			session.close();
		}
		
	}
	
	/**
	 * 
	 * 功能说明：创建子任务表
	 * @param taskContext
	 * @return
	 */
	public int insertSubTask(ICheckResultSubTaskEO taskContext){
		Session session = SessionFactory.getSession(SessionFactory.DB,SysResource.DB_RESULT);
		try {
			return session.insert(INSERT_SUB_TASK, taskContext);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}finally{
			session.close();
		}
	}

	/**
	 * 
	 * 功能说明：更新主表
	 * @param taskId
	 * 
	 */
	public void updateMainTaskForComplete(String taskId) {
		Map<String, Object> param = new HashMap<String, Object>();
		param.put("taskId", taskId);
		// isComplete is stored as the string "1", not a number. endDateTime is taken from the
		// application clock at call time.
		param.put("isComplete", "1");
		param.put("endDateTime", new Date());
		Session session = SessionFactory.getSession(SessionFactory.DB,SysResource.DB_RESULT);
		try {
			// The update count is discarded, so a taskId that matches no row passes without error.
			session.update(UPDATE_MAIN_TASK,param);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}finally{
			session.close();
		}
	}
	
	/**
	 * 
	 * 功能说明：更新子表 
	 * @param param
	 * @param sucessFlag 成功 失败 的标识
	 */
	public void updateSubTask(Map<String, Object> param,boolean sucessFlag) {
		// The session is opened before param is changed, so a failed open leaves the caller's map
		// untouched.
		Session session = SessionFactory.getSession(SessionFactory.DB,SysResource.DB_RESULT);
		try {
			// The caller's own map is modified. True sets success and executionState to 1 and
			// clears errorMsg. False sets both to 0 and keeps any errorMsg the caller already put
			// in the map.
			if(sucessFlag){
				 param.put("success",1);
				 param.put("executionState",1);
				 param.put("errorMsg","");
			}else{
				param.put("success",0);
				param.put("executionState",0);
			}
			// Added on both branches, so every sub-task update carries an end time.
			param.put("endDateTime", new Date());
			session.update(UPDATE_SUB_TASK,param);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}finally{
			session.close();
		}
		
	}
		
	/**
	 * 
	 * 功能说明：证据表插入
	 * @param evidence
	 */
	public int InsertCheckResult(CheckResultEntities evidence) {
		Session session = SessionFactory.getSession(SessionFactory.DB,SysResource.DB_RESULT);
		try {
			// Returns the row count reported by the insert; any failure surfaces as
			// RuntimeException.
			return session.insert(INSERT_CHECK_RESULT, evidence);
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally{
			session.close();
		}
	}
	
	/**
	 * 
	 * 功能说明：指令表插入
	 * @param instructItemList
	 * @return
	 */

	public int InsertCheckResultInstruction(
			List<InstructionEnitity> instructItemList) {
		Session session = SessionFactory.getSession(SessionFactory.DB,SysResource.DB_RESULT);
		try {
			// The whole list goes as one parameter, so the insertCheckInstructionResult statement
			// must iterate it itself.
			return session.insert(INSERT_CHECK_INSTRUCTION_RESULT, instructItemList);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}finally{
			session.close();
		}
	}
	
	/**
	 * 功能说明：查询任务的完成情况
	 * @param taskid
	 * @return
	 */
	public List<Map<String, Integer>> soapCheckResultConfirm(String taskid) {
		Map<String, String> para = new HashMap<String,String>();
		para.put("taskId", taskid);
		
		// Replaced by the query result on success; a failure throws, so this empty list is never
		// returned.
		List<Map<String, Integer>> check_result = new ArrayList<Map<String, Integer>>();
		Session session = SessionFactory.getSession(SessionFactory.DB,SysResource.DB_RESULT);
		try {
			check_result = (List<Map<String, Integer>>) session.query(QUERY_TASK_COMPLETE, para);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}finally{
			session.close();
		}
		return check_result;
	}
	
	/**
	 * 
	 * 功能说明：从数据库中查询指令列表
	 * @param taskid
	 * @return
	 */
	public List<InstructionEnitity> getInstructionList(String taskid) {
		Map<String, String> para = new HashMap<String,String>();
		para.put("taskId", taskid);
		
		Session session = SessionFactory.getSession(SessionFactory.DB,SysResource.DB_RESULT);
		try {
			// Unchecked cast of each row to InstructionEnitity, filtered by the key "taskId".
			return (List<InstructionEnitity>) session.query(GET_INSTRUCTION, para);
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			session.close();
		}
		
	}

}
