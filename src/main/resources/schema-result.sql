-- Schema of the result database, created when absent.
CREATE TABLE IF NOT EXISTS num_segment (carrier TEXT, num TEXT, area_code TEXT);
CREATE TABLE IF NOT EXISTS main_task (taskId TEXT PRIMARY KEY, taskName TEXT, isComplete TEXT, endDateTime TIMESTAMP);
CREATE TABLE IF NOT EXISTS sub_task (taskId TEXT, subTaskId TEXT, success INTEGER, executionState INTEGER,
	errorMsg TEXT, endDateTime TIMESTAMP, PRIMARY KEY (taskId, subTaskId));
CREATE TABLE IF NOT EXISTS config_data (configType TEXT, paramName TEXT, paramValue TEXT);
CREATE TABLE IF NOT EXISTS config_history (configType TEXT, paramName TEXT, paramValue TEXT);
CREATE TABLE IF NOT EXISTS check_result (taskId TEXT, subTaskId TEXT, content TEXT);
CREATE TABLE IF NOT EXISTS instruction (taskId TEXT, instruction TEXT);
CREATE TABLE IF NOT EXISTS zb_city (TG TEXT, City TEXT, zb TEXT);
CREATE TABLE IF NOT EXISTS lot_num (MSC TEXT, store_time TEXT, zb TEXT, lotnum TEXT);
