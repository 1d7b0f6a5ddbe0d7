package com.aspose.email;

import com.aspose.email.internal.runtime.ArrayHelper;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.ms.schemas.exchange.services._2006.types.AbsoluteMonthlyRecurrencePatternType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.AbsoluteYearlyRecurrencePatternType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ArrayOfStringsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.BodyType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.BodyTypeType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DailyRecurrencePatternType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DailyRegeneratingPatternType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DayOfWeekType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.EndDateRecurrenceRangeType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ExtendedPropertyType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ImportanceChoicesType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.MonthlyRegeneratingPatternType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NoEndRecurrenceRangeType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NumberedRecurrenceRangeType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.RecurrencePatternBaseType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.RelativeMonthlyRecurrencePatternType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.RelativeYearlyRecurrencePatternType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.TaskRecurrenceType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.TaskStatusType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.TaskType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.WeeklyRecurrencePatternType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.WeeklyRegeneratingPatternType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.YearlyRegeneratingPatternType;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentNullException;

class EWSClientImpl extends EWSClient implements IEWSClient {

    protected List<PropertyDescriptor> propertyDescriptors = new List<PropertyDescriptor>();

    // Converts an EWS task item to an ExchangeTask.
    protected ExchangeTask toExchangeTask(TaskType task) {
        ExchangeTask calendarTask = new ExchangeTask();

        if (task == null) {
            throw new ArgumentNullException(ByteStringDecoder.decode(new byte[]{}));
        }

        calendarTask.setSubject(task.getSubject());

        calendarTask.setActualWork(task.getActualWork());
        calendarTask.setTotalWork(task.getTotalWork());
        calendarTask.setBillingInformation(task.getBillingInformation());
        if (task.getBody() != null) {
            calendarTask.setBody(task.getBody().getValue());
            if (task.getBody().getBodyType() == BodyTypeType.HTML) {
                calendarTask.setBodyHtml(true);
            }
        }

        if (task.getCompanies() != null) {
            calendarTask.getCompanies().addRange(task.getCompanies().getString().toArray(new String[0]));
        }

        // set calendarTask dates
        if (task.getCompleteDate() != null) {
            calendarTask.setCompleteDateInternal(toZonedTime(XmlDateConverter.toDateTime(task.getCompleteDate())));
        }

        if (task.getDueDate() != null) {
            calendarTask.setDueDateInternal(toZonedTime(XmlDateConverter.toDateTime(task.getDueDate())));
        }

        if (task.getStartDate() != null) {
            calendarTask.setStartDateInternal(toZonedTime(XmlDateConverter.toDateTime(task.getStartDate())));
        }

        if (task.isReminderIsSet() != null && task.isReminderIsSet() && task.getReminderDueBy() != null)
            calendarTask.setReminderDateInternal(toZonedTime(XmlDateConverter.toDateTime(task.getReminderDueBy())));

        calendarTask.setTimezoneId(getTimezoneId());

        calendarTask.setMileage(task.getMileage());

        calendarTask.setPercentComplete(ArrayHelper.toPercentValue(task.getPercentComplete(), 14));

        if (task.getImportance() != null) {
            switch (task.getImportance()) {
                case LOW:
                    calendarTask.setPriority(1);
                    break;
                case NORMAL:
                    calendarTask.setPriority(0);
                    break;
                case HIGH:
                    calendarTask.setPriority(2);
                    break;
                default:
                    break;
            }
        }

        if (task.isIsRecurring() != null && task.isIsRecurring() && task.getRecurrence() != null)
            calendarTask.setRecurrencePattern(toRecurrencePattern(task.getRecurrence()));

        if (task.getStatus() != null)
            calendarTask.setStatus(toTaskStatusCode(task.getStatus()));

        PropertyDescriptor propertyDescriptor;

        if (task.getExtendedProperty() != null && task.getExtendedProperty().size() > 0) {
            for (ExtendedPropertyType extendedProperty : task.getExtendedProperty()) {
                propertyDescriptor = toPropertyDescriptor(extendedProperty.getExtendedFieldURI());
                Object value = convertValue(propertyDescriptor, extendedProperty.getValue());
                if (getCalendarProperties().containsItem(propertyDescriptor)) {
                    calendarTask.getExtendedPropertyMap().addItem(propertyDescriptor, value);
                }
            }

        }
        calendarTask.setUniqueUri(getItemIdErrorMessage(task.getItemId()));

        return calendarTask;
    }

    private RecurrencePattern toRecurrencePattern(TaskRecurrenceType recurrence) {
        RecurrencePattern recurrencePattern = null;
        if (recurrence.getAbsoluteMonthlyRecurrence() != null) {
            recurrencePattern = toMonthlyRecurrencePattern(recurrence.getAbsoluteMonthlyRecurrence());
        } else if (recurrence.getAbsoluteYearlyRecurrence() != null) {
            recurrencePattern = toYearlyRecurrencePattern(recurrence.getAbsoluteYearlyRecurrence());
        } else if (recurrence.getDailyRecurrence() != null) {
            recurrencePattern = toDailyRecurrencePattern(recurrence.getDailyRecurrence());
        } else if (recurrence.getDailyRegeneration() != null) {
            recurrencePattern = toDailyRegenerationPattern(recurrence.getDailyRegeneration());
        } else if (recurrence.getMonthlyRegeneration() != null) {
            recurrencePattern = toMonthlyRegenerationPattern(recurrence.getMonthlyRegeneration());
        } else if (recurrence.getRelativeMonthlyRecurrence() != null) {
            recurrencePattern = toRelativeMonthlyRecurrencePattern(recurrence.getRelativeMonthlyRecurrence());
        } else if (recurrence.getRelativeYearlyRecurrence() != null) {
            recurrencePattern = toRelativeYearlyRecurrencePattern(recurrence.getRelativeYearlyRecurrence());
        } else if (recurrence.getWeeklyRecurrence() != null) {
            recurrencePattern = toWeeklyRecurrencePattern(recurrence.getWeeklyRecurrence());
        } else if (recurrence.getWeeklyRegeneration() != null) {
            recurrencePattern = toWeeklyRegenerationPattern(recurrence.getWeeklyRegeneration());
        } else if (recurrence.getYearlyRegeneration() != null) {
            recurrencePattern = toYearlyRegenerationPattern(recurrence.getYearlyRegeneration());
        }


        // set occurs and endDate

        if (recurrence.getEndDateRecurrence() != null) {
            recurrencePattern.setEndDate(XmlDateConverter.toDateTime(recurrence.getEndDateRecurrence().getEndDate()));
        } else if (recurrence.getNumberedRecurrence() != null) {
            recurrencePattern.setOccurs(recurrence.getNumberedRecurrence().getNumberOfOccurrences());
        }


        return recurrencePattern;
    }

    private RecurrencePattern toMonthlyRegenerationPattern(MonthlyRegeneratingPatternType pattern) {
        RecurrencePattern recurrencePattern;
        recurrencePattern = new TaskRegeneratingPattern(2, pattern.getInterval());
        return recurrencePattern;
    }

    private RecurrencePattern toDailyRegenerationPattern(DailyRegeneratingPatternType pattern) {
        RecurrencePattern recurrencePattern;
        recurrencePattern = new TaskRegeneratingPattern(0, pattern.getInterval());
        return recurrencePattern;
    }

    private RecurrencePattern toDailyRecurrencePattern(DailyRecurrencePatternType pattern) {
        DailyRecurrencePattern recurrencePattern;
        recurrencePattern = new DailyRecurrencePattern();
        recurrencePattern.setInterval(pattern.getInterval());
        return recurrencePattern;
    }

    private RecurrencePattern toYearlyRecurrencePattern(AbsoluteYearlyRecurrencePatternType pattern) {
        RecurrencePattern recurrencePattern;
        recurrencePattern = new YearlyRecurrencePattern(pattern.getDayOfMonth(), pattern.getMonth().ordinal() + 1);
        return recurrencePattern;
    }

    private RecurrencePattern toMonthlyRecurrencePattern(AbsoluteMonthlyRecurrencePatternType pattern) {
        RecurrencePattern recurrencePattern;

        recurrencePattern = new MonthlyRecurrencePattern(pattern.getDayOfMonth(), pattern.getInterval());
        return recurrencePattern;
    }

    private RecurrencePattern toRelativeMonthlyRecurrencePattern(RelativeMonthlyRecurrencePatternType pattern) {
        MonthlyRecurrencePattern recurrencePattern;
        recurrencePattern = new MonthlyRecurrencePattern();
        recurrencePattern.setInterval(pattern.getInterval());
        recurrencePattern.setStartPosition(pattern.getDayOfWeekIndex().ordinal() + 1);
        recurrencePattern.setStartDay(toDayOfWeekCode(pattern.getDaysOfWeek()));
        return recurrencePattern;
    }

    private int toDayOfWeekCode(DayOfWeekType dayOfWeek) {
        switch (dayOfWeek) {
            case DAY:
                return 8;
            case FRIDAY:
                return 5;
            case MONDAY:
                return 1;
            case SATURDAY:
                return 6;
            case SUNDAY:
                return 7;
            case THURSDAY:
                return 4;
            case TUESDAY:
                return 2;
            case WEDNESDAY:
                return 3;
            case WEEKDAY:
                return 9;
            case WEEKEND_DAY:
                return 10;
            default:
                return 0;

        }
    }

    private RecurrencePattern toRelativeYearlyRecurrencePattern(RelativeYearlyRecurrencePatternType pattern) {
        YearlyRecurrencePattern recurrencePattern;
        recurrencePattern = new YearlyRecurrencePattern();
        recurrencePattern.setStartPosition(pattern.getDayOfWeekIndex().ordinal() + 1);
        if (pattern.getDaysOfWeek() != null)
            recurrencePattern.setStartDay(toDayOfWeekCode(pattern.getDaysOfWeek()));
        recurrencePattern.setStartMonth(pattern.getMonth().ordinal() + 1);

        return recurrencePattern;
    }

    private RecurrencePattern toWeeklyRecurrencePattern(WeeklyRecurrencePatternType pattern) {
        WeeklyRecurrencePattern recurrencePattern;
        recurrencePattern = new WeeklyRecurrencePattern();
        recurrencePattern.setInterval(pattern.getInterval());
        if (pattern.getFirstDayOfWeek() != null)
            recurrencePattern.setWeekStart(toDayOfWeekCode(pattern.getFirstDayOfWeek()));
        if (pattern.getDaysOfWeek() != null) {
            int[] days = new int[pattern.getDaysOfWeek().size()];
            for (int i = 0; i < pattern.getDaysOfWeek().size(); i++) {
                days[i] = toDayOfWeekCode(pattern.getDaysOfWeek().get(i));
            }
            recurrencePattern.setStartDays(days);
        }
        return recurrencePattern;
    }

    private RecurrencePattern toWeeklyRegenerationPattern(WeeklyRegeneratingPatternType pattern) {
        RecurrencePattern recurrencePattern;
        recurrencePattern = new TaskRegeneratingPattern(1, pattern.getInterval());
        return recurrencePattern;
    }

    private RecurrencePattern toYearlyRegenerationPattern(YearlyRegeneratingPatternType pattern) {
        RecurrencePattern recurrencePattern;
        recurrencePattern = new TaskRegeneratingPattern(3, pattern.getInterval());
        return recurrencePattern;
    }

    protected TaskType toTaskType(ExchangeTask calendarTask) {
        TaskType task = new TaskType();

        task.setSubject(calendarTask.getSubject());

        if (!StringHelper.isNullOrEmpty(calendarTask.getBody())) {
            task.setBody(new BodyType());
            task.getBody().setValue(calendarTask.getBody());
            task.getBody().setBodyType(calendarTask.isBodyHtml() ? BodyTypeType.HTML : BodyTypeType.TEXT);
        }

        task.setActualWork(calendarTask.getActualWork());
        task.setTotalWork(calendarTask.getTotalWork());

        task.setBillingInformation(calendarTask.getBillingInformation());

        if (calendarTask.getCompanies() != null && calendarTask.getCompanies().size() > 0) {
            task.setCompanies(new ArrayOfStringsType());

            for (int i = 0; i < calendarTask.getCompanies().size(); i++) {
                task.getCompanies().getString().add(calendarTask.getCompanies().get_Item(i));
            }
        }

        // set calendarTask dates

        // Is a time zone set on the task or on the client?
        boolean timezoneSpecified = !StringHelper.isNullOrEmpty(calendarTask.getTimezoneId()) ||
                !StringHelper.isNullOrEmpty(getTimezoneId());

        if (DateTime.op_GreaterThan(calendarTask.getCompleteDateInternal(), DateTime.MinValue)) {
            task.setCompleteDate(XmlDateConverter.toXmlDate(timezoneSpecified
                    ? DateTime.specifyKind(calendarTask.getCompleteDateInternal().Clone(), 0L).Clone()
                    : calendarTask.getCompleteDateInternal()));
        }

        if (DateTime.op_GreaterThan(calendarTask.getDueDateInternal(), DateTime.MinValue)) {
            task.setDueDate(XmlDateConverter.toXmlDate(timezoneSpecified
                    ? DateTime.specifyKind(calendarTask.getDueDateInternal().Clone(), 0L).Clone()
                    : calendarTask.getDueDateInternal()));
        }

        if (DateTime.op_GreaterThan(calendarTask.getStartDateInternal(), DateTime.MinValue)) {
            task.setStartDate(XmlDateConverter.toXmlDate(timezoneSpecified
                    ? DateTime.specifyKind(calendarTask.getStartDateInternal().Clone(), 0L).Clone()
                    : calendarTask.getStartDateInternal()));
        }

        if (DateTime.op_GreaterThan(calendarTask.getReminderDateInternal(), DateTime.MinValue)) {
            task.setReminderIsSet(true);
            task.setReminderDueBy(XmlDateConverter.toXmlDate(timezoneSpecified
                    ? DateTime.specifyKind(calendarTask.getReminderDateInternal().Clone(), 0L).Clone()
                    : calendarTask.getReminderDateInternal()));
        }
        task.setMileage(calendarTask.getMileage());
        task.setPercentComplete((double) calendarTask.getPercentComplete());

        switch (calendarTask.getPriority()) {
            case 1:
                task.setImportance(ImportanceChoicesType.LOW);
                break;
            case 0:
                task.setImportance(ImportanceChoicesType.NORMAL);
                break;
            case 2:
                task.setImportance(ImportanceChoicesType.HIGH);
                break;
            default:
                break;
        }

        if (calendarTask.getRecurrencePattern() != null) {
            task.setRecurrence(new TaskRecurrenceType());
            setRecurrenceValue(task.getRecurrence(), convertRecurrencePattern(calendarTask.getRecurrencePattern()));

            DateTime startDate =
                    task.getDueDate() == null ? DateTime.getToday() : XmlDateConverter.toDateTime(task.getDueDate());
            if (DateTime.op_Inequality(calendarTask.getRecurrencePattern().getEndDate(), DateTime.MinValue)) {
                EndDateRecurrenceRangeType endRange = new EndDateRecurrenceRangeType();
                endRange.setEndDate(XmlDateConverter.toXmlDate(calendarTask.getRecurrencePattern().getEndDate().Clone()));
                endRange.setStartDate(XmlDateConverter.toXmlDate(startDate.Clone()));
                task.getRecurrence().setEndDateRecurrence(endRange);
            } else if (calendarTask.getRecurrencePattern().getOccurs() != 0) {
                NumberedRecurrenceRangeType numberedRange = new NumberedRecurrenceRangeType();
                numberedRange.setStartDate(XmlDateConverter.toXmlDate(startDate.Clone()));
                numberedRange.setNumberOfOccurrences(calendarTask.getRecurrencePattern().getOccurs());
                task.getRecurrence().setNumberedRecurrence(numberedRange);
            } else if (DateTime.op_Equality(calendarTask.getRecurrencePattern().getEndDate(), DateTime.MinValue)) {
                NoEndRecurrenceRangeType noEndRange = new NoEndRecurrenceRangeType();
                noEndRange.setStartDate(XmlDateConverter.toXmlDate(startDate.Clone()));
                task.getRecurrence().setNoEndRecurrence(noEndRange);
            }
        }

        task.setStatus(toTaskStatusType(calendarTask.getStatus()));

        List<ExtendedPropertyType> cPropList = new List<ExtendedPropertyType>();
        for (Object o : calendarTask.getExtendedPropertyMap().getKeys()) {
            if (ArrayHelper.isInstanceOf(o, PropertyDescriptor.class)) {
                PropertyDescriptor pd = (PropertyDescriptor) o;
                cPropList.addItem(toExtendedProperty(pd, calendarTask.getExtendedPropertyMap().get_Item(pd)));
            }
        }
        if (cPropList.size() > 0)
            task.getExtendedProperty().addAll(cPropList);
        return task;
    }

    private TaskStatusType toTaskStatusType(int taskStatus) {
        switch (taskStatus) {
            case 0:
                return TaskStatusType.NOT_STARTED;
            case 1:
                return TaskStatusType.COMPLETED;
            case 2:
                return TaskStatusType.DEFERRED;
            case 3:
                return TaskStatusType.IN_PROGRESS;
            case 4:
                return TaskStatusType.WAITING_ON_OTHERS;
            default:
                throw new AsposeInvalidOperationException(
                        StringHelper.format(CipherStrings.decrypt(""), new Object[]{ArrayHelper.boxValue(Integer.valueOf(taskStatus))}));
        }
    }

    private int toTaskStatusCode(TaskStatusType taskStatusType) {
        switch (taskStatusType) {
            case COMPLETED:
                return 1;
            case DEFERRED:
                return 2;
            case IN_PROGRESS:
                return 3;
            case NOT_STARTED:
                return 0;
            case WAITING_ON_OTHERS:
                return 4;
            default:
                throw new AsposeInvalidOperationException(
                        StringHelper.format(ExceptionMessages.getMessage(""), new Object[]{ArrayHelper.boxValue(taskStatusType)}));
        }
    }

    private void setRecurrenceValue(TaskRecurrenceType recurrenceType, RecurrencePatternBaseType recurrenceObj) {
        if (recurrenceObj instanceof AbsoluteMonthlyRecurrencePatternType) {
            recurrenceType.setAbsoluteMonthlyRecurrence((AbsoluteMonthlyRecurrencePatternType) recurrenceObj);
        } else if (recurrenceObj instanceof AbsoluteYearlyRecurrencePatternType) {
            recurrenceType.setAbsoluteYearlyRecurrence((AbsoluteYearlyRecurrencePatternType) recurrenceObj);
        } else if (recurrenceObj instanceof DailyRecurrencePatternType) {
            recurrenceType.setDailyRecurrence((DailyRecurrencePatternType) recurrenceObj);
        } else if (recurrenceObj instanceof RelativeMonthlyRecurrencePatternType) {
            recurrenceType.setRelativeMonthlyRecurrence((RelativeMonthlyRecurrencePatternType) recurrenceObj);
        } else if (recurrenceObj instanceof RelativeYearlyRecurrencePatternType) {
            recurrenceType.setRelativeYearlyRecurrence((RelativeYearlyRecurrencePatternType) recurrenceObj);
        } else if (recurrenceObj instanceof WeeklyRecurrencePatternType) {
            recurrenceType.setWeeklyRecurrence((WeeklyRecurrencePatternType) recurrenceObj);
        } else if (recurrenceObj instanceof MonthlyRegeneratingPatternType) {
            recurrenceType.setMonthlyRegeneration((MonthlyRegeneratingPatternType) recurrenceObj);
        } else if (recurrenceObj instanceof YearlyRegeneratingPatternType) {
            recurrenceType.setYearlyRegeneration((YearlyRegeneratingPatternType) recurrenceObj);
        } else if (recurrenceObj instanceof WeeklyRegeneratingPatternType) {
            recurrenceType.setWeeklyRegeneration((WeeklyRegeneratingPatternType) recurrenceObj);
        } else if (recurrenceObj instanceof DailyRegeneratingPatternType) {
            recurrenceType.setDailyRegeneration((DailyRegeneratingPatternType) recurrenceObj);
        }
    }

    protected DateTime toZonedTime(DateTime utc) {
        return toZoneTime(utc.Clone(), getTimezoneId());
    }

    protected DateTime toZoneTime(DateTime utc, String timeZoneId) {
        if (DateTime.op_Equality(utc, DateTime.MinValue)) {
            return DateTime.MinValue.Clone();
        }
        DateTime converted = utc.Clone();

        if (utc.getKind() == 2L) {
            TimeZoneRegistry.getLocal().convertFromUtc(utc.Clone()).CloneTo(converted);
        }

        if (utc.getKind() != 2L && utc.getKind() != 1L ||
                StringHelper.isNullOrEmpty(timeZoneId)) {
            return utc;
        }

        TimeZoneInfo timezoneInfo = TimeZoneRegistry.findById(timeZoneId);
        if (timezoneInfo == null)
            timezoneInfo = TimeZoneRegistry.findByName(timeZoneId);
        if (timezoneInfo == null)
            return utc;


        return DateTime.specifyKind(timezoneInfo.convertFromLocal(converted.Clone()).Clone(), 0L);
    }

    protected DateTime toUtcTime(DateTime zoned, String timeZoneId) {
        if (DateTime.op_Equality(zoned, DateTime.MinValue)) {
            return DateTime.MinValue.Clone();
        }
        if (timeZoneId == null)
            return zoned.toUniversalTime();

        TimeZoneInfo timezoneInfo = TimeZoneRegistry.findById(timeZoneId);
        if (timezoneInfo == null)
            timezoneInfo = TimeZoneRegistry.findByName(timeZoneId);

        if (zoned.getKind() == 0L)
            DateTime.specifyKind(zoned.Clone(), 2L).CloneTo(zoned);
        return timezoneInfo != null ? timezoneInfo.convertFromUtc(zoned.Clone()) : zoned.toUniversalTime();
    }
}
